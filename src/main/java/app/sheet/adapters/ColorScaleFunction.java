/*
 * Exposes both lists of a color scale through one Function over an Integer index. Mode 0 reads a
 * cfvo, 1 inserts a cfvo, 2 reads a color, and any other mode inserts a color.
 */
package app.sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl;

public final class ColorScaleFunction implements Function {
	private final int						                mode;
	private final CTColorScaleImpl                  target;
	
	public ColorScaleFunction(CTColorScaleImpl target, int mode) {
		this.mode   = mode;
		this.target = target;
	}
	
	@Override
	public final Object apply(Object param) {
		final var index = (Integer) param;
		
		switch (mode) {
			// Modes 3, 4 or -1 all insert a color, since only 0, 1 and 2 are listed.
			default: return target.insertNewColor(index);
			case 2: return target.getColorArray(index);
			case 1: return target.insertNewCfvo(index);
			case 0: return target.getCfvoArray(index);
		}
	}
}
