/*
 * Exposes pivot cache records as a Function over an Integer index. Mode 0 returns the r record at
 * that index; any other mode inserts a new r record there and returns it.
 */
package app.sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCacheRecordsImpl;

public final class PivotCacheRecordFunction implements Function {
	private final int					                  mode;
	private final CTPivotCacheRecordsImpl               target;
	
	public PivotCacheRecordFunction(CTPivotCacheRecordsImpl target, int mode) {
		this.mode   = mode;
		this.target = target;
	}
	
	@Override
	public final Object apply(Object param) {
    // The cast fails with ClassCastException for a non-Integer param, before the switch.
    final var index    = (Integer) param;
	
		switch (mode) {
			case 0: return target.getRArray(index);
			default: return target.insertNewR(index);
		}
	}
}
