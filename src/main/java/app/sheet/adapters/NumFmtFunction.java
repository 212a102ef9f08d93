/*
 * Exposes a number-formats list as a Function over an Integer index. Mode 0 reads the numFmt at
 * that index; any other mode inserts a new numFmt there and returns it.
 */
package app.sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTNumFmtsImpl;

public final class NumFmtFunction implements Function {
	private final int						                mode;
	private final CTNumFmtsImpl                     target;
	
	public NumFmtFunction(CTNumFmtsImpl target, int mode) {
		this.mode   = mode;
		this.target = target;
	}
	
	@Override
	public final Object apply(Object param) {
		// A param that is not an Integer throws ClassCastException on this line.
		final var index    = (Integer) param;
	
		switch (mode) {
			default: return target.insertNewNumFmt(index);
			case 0: return target.getNumFmtArray(index);
		}
	}
}
