/*
 * Exposes a calc chain's c entries as a Function over an Integer index. Mode 0 reads the entry at
 * that index; any other mode inserts a new entry there and returns it.
 */
package app.sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCalcChainImpl;

public final class CalcChainCellFunction implements Function {
	private final int						                mode;
	private final CTCalcChainImpl                   target;
	
	public CalcChainCellFunction(CTCalcChainImpl target, int mode) {
		this.mode   = mode;
		this.target = target;
	}
	
	@Override
	public final Object apply(Object param) {
		// A null param throws NullPointerException when it is unboxed for the int-index call.
		final var index = (Integer) param;
		
		switch (mode) {
			case 0: return target.getCArray(index);
			default: return target.insertNewC(index);
		}
	}
}
