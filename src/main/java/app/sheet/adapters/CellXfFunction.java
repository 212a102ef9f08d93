/*
 * Exposes a cell xfs list as a Function over an Integer index. Mode 0 returns the xf at that
 * index; any other mode inserts a new xf there.
 */
package app.sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellXfsImpl;

public final class CellXfFunction implements Function {
	private final int						            mode;
	private final CTCellXfsImpl                     target;
	
	public CellXfFunction(CTCellXfsImpl target, int mode) {
		this.mode   = mode;
		this.target = target;
	}
	
	@Override
	public final Object apply(Object param) {
		final var index  = (Integer) param;
		
		switch (mode) {
			// Label order doesn't matter: mode 0 still reaches case 0 even though default is
			// written first.
			default: return target.insertNewXf(index);
			case 0: return target.getXfArray(index);
		}
	}
}
