/*
 * Exposes a page-fields element as a Function over an Integer index. Mode 0 reads the page field
 * at that index; every other mode inserts a new one there and returns it.
 */
package app.sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageFieldsImpl;

public final class PageFieldFunction implements Function {
	private final int				              	mode;
	private final CTPageFieldsImpl                 target;
	
	public PageFieldFunction(CTPageFieldsImpl target, int mode) {
		this.mode   = mode;
		this.target = target;
	}
	
	@Override
	public final Object apply(Object param) {
		// A null or non-Integer param fails before the mode is consulted.
		final var index    = (Integer) param;
	
		switch (mode) {
			default: return target.insertNewPageField(index);
			case 0: return target.getPageFieldArray(index);
		}
	}
}
