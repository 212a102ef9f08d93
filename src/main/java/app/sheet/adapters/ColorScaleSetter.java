/*
 * Replaces the entry at an Integer index in one of a color scale's two lists. Mode 0 writes a
 * CTCfvo into the cfvo list, and every other mode writes a CTColor into the color list.
 */
package app.sheet.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfvo;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl;

public final class ColorScaleSetter implements BiConsumer {
	private final int						                mode;
	private final CTColorScaleImpl                  target;
	
	public ColorScaleSetter(CTColorScaleImpl target, int mode) {
		this.mode   = mode;
		this.target = target;
	}
	
	@Override
	public final void accept(Object param, Object value) {
		final var index = (Integer) param;
		
		switch (mode) {
			// The value is cast to match the mode, so a CTCfvo given to a non-zero mode throws
			// ClassCastException before the color list is touched.
			default: {
				final var       val = (CTColor) value;
				target.setColorArray(index, val);
			} return;
			case 0: {
				final var       val = (CTCfvo) value;
				target.setCfvoArray(index, val);
			} return;
		}
	}
}
