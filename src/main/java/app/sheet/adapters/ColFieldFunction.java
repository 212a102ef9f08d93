/*
 * Exposes a column-fields element as a Function over an Integer index. Mode 0 reads the field at
 * that index; any other mode inserts a new field there and returns it.
 */
package app.sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColFieldsImpl;

public final class ColFieldFunction implements Function {
	private final int						                mode;
	private final CTColFieldsImpl                   target;
	
	public ColFieldFunction(CTColFieldsImpl target, int mode) {
		this.mode   = mode;
		this.target = target;
	}
	
	@Override
	public final Object apply(Object param) {
		// A null or non-Integer param fails before any mode is checked.
		final var index    = (Integer) param;
	
		switch (mode) {
			default: return target.insertNewField(index);
			case 0: return target.getFieldArray(index);
		}
	}
}
