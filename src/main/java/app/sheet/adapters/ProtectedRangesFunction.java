/*
 * Exposes a protected-ranges element as a Function over an Integer index. Mode 0 reads the
 * protected range at that index; any other mode inserts a new one there and returns it.
 */
package app.sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangesImpl;

public final class ProtectedRangesFunction implements Function {
	private final int                           mode;
	private final CTProtectedRangesImpl         target;
	
	public ProtectedRangesFunction(CTProtectedRangesImpl target, int mode) {
		this.mode   = mode;
		this.target = target;
	}
	
	@Override
	public final Object apply(Object param) {
		final var index    = (Integer) param;
	
		switch (mode) {
			// Every mode other than 0 reaches this insert, including negative modes.
			default: return target.insertNewProtectedRange(index);
			case 0: return target.getProtectedRangeArray(index);
		}
	}
}
