/*
 * Reports the length of one of a color scale's lists as a boxed Integer. Mode 0 counts cfvo
 * entries and any other mode counts colors, the same numbering as ColorScaleRemover and
 * ColorScaleSetter.
 */
package app.sheet.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl;

public final class ColorScaleSizeSupplier implements Supplier {
	private final int					                    	mode;
	private final CTColorScaleImpl                  target;
	
	public ColorScaleSizeSupplier(CTColorScaleImpl target, int mode) {
		this.mode   = mode;
		this.target = target;
	}
	
	@Override
	public final Object get() {
		switch (mode) {
			default: return target.sizeOfColorArray();
			case 0: return target.sizeOfCfvoArray();
		}
	}
}
