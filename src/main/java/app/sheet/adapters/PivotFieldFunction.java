/*
 * Exposes a pivot-fields element as a Function over an Integer index. Mode 0 reads the pivot field
 * at that index; any other mode inserts a new one there and returns it.
 */
package app.sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotFieldsImpl;

public final class PivotFieldFunction implements Function {
	private final int			                	mode;
	private final CTPivotFieldsImpl                 target;
	
	public PivotFieldFunction(CTPivotFieldsImpl target, int mode) {
		this.mode   = mode;
		this.target = target;
	}
	
	@Override
	public final Object apply(Object param) {
		final var index    = (Integer) param;
	
		switch (mode) {
			// Any mode other than 0, for example 1 or 7, inserts.
			default: return target.insertNewPivotField(index);
			case 0: return target.getPivotFieldArray(index);
		}
	}
}
