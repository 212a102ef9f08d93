/*
 * Exposes a protected range's security descriptors as a Function over an Integer index. Mode 0
 * returns the descriptor as a String, mode 1 as an XmlString, and every other mode inserts a new
 * descriptor and returns it.
 */
package app.sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl;

public final class ProtectedRangeSecurityFunction implements Function {
	private final int						            mode;
	private final CTProtectedRangeImpl                  target;
	
	public ProtectedRangeSecurityFunction(CTProtectedRangeImpl target, int mode) {
		this.mode   = mode;
		this.target = target;
	}
	
	@Override
	public final Object apply(Object param) {
		final var index    = (Integer) param;
	
		switch (mode) {
			default: return target.insertNewSecurityDescriptor(index);
			// Mode 1 reads the same entry as mode 0, but as its typed XML value.
			case 1: return target.xgetSecurityDescriptorArray(index);
			case 0: return target.getSecurityDescriptorArray(index);
		}
	}
}
