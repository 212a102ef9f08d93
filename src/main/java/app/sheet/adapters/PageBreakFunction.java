/*
 * Exposes a page-break list as a Function over an Integer index. Mode 0 returns the brk entry at
 * that index; any other mode inserts a new brk there and returns it.
 */
package app.sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageBreakImpl;

public final class PageBreakFunction implements Function {
	private final int					                mode;
	private final CTPageBreakImpl                   target;
	
	public PageBreakFunction(CTPageBreakImpl target, int mode) {
		this.mode   = mode;
		this.target = target;
	}
	
	@Override
	public final Object apply(Object param) {
		final var index   = (Integer) param;
		
		switch (mode) {
			case 0: return target.getBrkArray(index);
			// Every mode except 0 reaches this branch and inserts.
			default: return target.insertNewBrk(index);
		}
	}
}
