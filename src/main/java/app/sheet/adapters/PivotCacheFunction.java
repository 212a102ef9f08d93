/*
 * Exposes a workbook's pivot caches as a Function over an Integer index. Mode 0 returns the pivot
 * cache at that index; any other mode inserts a new one there and returns it.
 */
package app.sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCachesImpl;

public final class PivotCacheFunction implements Function {
	private final int					                  mode;
	private final CTPivotCachesImpl                     target;
	
	public PivotCacheFunction(CTPivotCachesImpl target, int mode) {
		this.mode   = mode;
		this.target = target;
	}
	
	@Override
	public final Object apply(Object param) {
	  final var index  = (Integer) param;
	
		switch (mode) {
			case 0: return target.getPivotCacheArray(index);
			// Modes such as 1 or -1 fall through to this insert.
			default: return target.insertNewPivotCache(index);
		}
	}
}
