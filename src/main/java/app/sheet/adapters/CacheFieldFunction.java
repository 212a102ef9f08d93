/*
 * Exposes a pivot cache-fields element as a Function over an Integer index. Mode 0 returns the
 * existing cache field at that index; every other mode inserts a new cache field there and returns
 * it.
 */
package app.sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldsImpl;

public final class CacheFieldFunction implements Function {
	private final int						                    mode;
	private final CTCacheFieldsImpl                     target;
	
	public CacheFieldFunction(CTCacheFieldsImpl target, int mode) {
		this.mode   = mode;
		this.target = target;
	}
	
	@Override
	public final Object apply(Object param) {
		final var index = (Integer) param;
		
		switch (mode) {
			// Any mode other than 0, such as 1 or -1, lands here and inserts.
			default: return target.insertNewCacheField(index);
			case 0: return target.getCacheFieldArray(index);
		}
	}
}
