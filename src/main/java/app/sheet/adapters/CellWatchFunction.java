/*
 * Exposes a cell-watches element as a Function over an Integer index. Mode 0 reads the cell watch
 * at that index; any other mode inserts a new one there and returns it.
 */
package app.sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellWatchesImpl;

public final class CellWatchFunction implements Function {
	private final int					              mode;
	private final CTCellWatchesImpl                 target;
	
	public CellWatchFunction(CTCellWatchesImpl target, int mode) {
		this.mode   = mode;
		this.target = target;
	}
	
	@Override
	public final Object apply(Object param) {
		// The index is unboxed to int at the call, so a null param throws NullPointerException.
		final var index = (Integer) param;
		
		switch (mode) {
			case 0: return target.getCellWatchArray(index);
			default: return target.insertNewCellWatch(index);
		}
	}
}
