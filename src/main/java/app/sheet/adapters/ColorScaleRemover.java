/*
 * Removes the entry at an Integer index from a color scale. Mode 0 removes from the cfvo list and
 * any other mode from the color list, matching ColorScaleSetter and ColorScaleSizeSupplier.
 */
package app.sheet.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl;

public final class ColorScaleRemover implements Consumer {
	private final int						                mode;
	private final CTColorScaleImpl                  target;
	
	public ColorScaleRemover(CTColorScaleImpl target, int mode) {
		this.mode   = mode;
		this.target = target;
	}
	
	@Override
	public final void accept(Object param) {
		final var index     = (Integer) param;
	
		switch (mode) {
			// Later entries move down one place; removing index 0 from [a, b] leaves [b].
			default: target.removeColor(index); return;
			case 0: target.removeCfvo(index); return;
		}
	}
}
