/*
 * Exposes an OLE objects element as a Function over an Integer index. Mode 0 returns the object at
 * that index; any other mode inserts a new object there and returns it.
 */
package app.sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTOleObjectsImpl;

public final class OleObjectFunction implements Function {
	private final int						                mode;
	private final CTOleObjectsImpl                  target;
	
	public OleObjectFunction(CTOleObjectsImpl target, int mode) {
		this.mode   = mode;
		this.target = target;
	}
	
	@Override
	public final Object apply(Object param) {
		// A null param is unboxed at the call and throws NullPointerException.
		final var index = (Integer) param;
		
		switch (mode) {
			case 0: return target.getOleObjectArray(index);
			default: return target.insertNewOleObject(index);
		}
	}
}
