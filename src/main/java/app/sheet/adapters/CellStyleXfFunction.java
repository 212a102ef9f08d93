/*
 * Exposes a cell-style xfs list as a Function over an Integer index. Mode 0 returns the xf at that
 * index; every other mode inserts a new xf there and returns it.
 */
package app.sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellStyleXfsImpl;

public final class CellStyleXfFunction implements Function {
	private final int						        mode;
	private final CTCellStyleXfsImpl            target;
	
	public CellStyleXfFunction(CTCellStyleXfsImpl target, int mode) {
		this.mode   = mode;
		this.target = target;
	}
	
	@Override
	public final Object apply(Object param) {
		// A param that is not an Integer fails here with ClassCastException.
		final var index = (Integer) param;
		
		switch (mode) {
			case 0: return target.getXfArray(index);
			default: return target.insertNewXf(index);
		}
	}
}
