/*
 * Exposes a cols element as a Function over an Integer index. Mode 0 returns the col at that
 * index; any other mode inserts a new col there and returns it.
 */
package app.sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColsImpl;

public final class ColsFunction implements Function {
	private final int					                	mode;
	private final CTColsImpl                        target;
	
	public ColsFunction(CTColsImpl target, int mode) {
		this.mode   = mode;
		this.target = target;
	}
	
	@Override
	public final Object apply(Object param) {
		// The param must be an Integer; a null fails on unboxing at the call.
		final var index    = (Integer) param;
	
		switch (mode) {
			default: return target.insertNewCol(index);
			case 0: return target.getColArray(index);
		}
	}
}
