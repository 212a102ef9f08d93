/*
 * Writes a protected range's security descriptor list at an Integer index. Mode 0 replaces the
 * entry with a String, and mode 1 inserts a String at that position, shifting later entries back.
 * Every other mode replaces the entry with an XmlString.
 */
package app.sheet.adapters;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl;

public final class ProtectedRangeSecuritySetter implements BiConsumer {
	private final int						            	mode;
	private final CTProtectedRangeImpl                  target;
	
	public ProtectedRangeSecuritySetter(CTProtectedRangeImpl target, int mode) {
		this.mode   = mode;
		this.target = target;
	}
	
	@Override
	public final void accept(Object param, Object value) {
		final var index     = (Integer) param;
	
		switch (mode) {
			// The value must be an XmlString here; a String throws ClassCastException before
			// anything is written.
			default: {
				final var       val = (XmlString) value;
				target.xsetSecurityDescriptorArray(index, val);
			} return;
			case 1: {
				final var       val = (String) value;
				// With descriptors [A, B], inserting C at index 0 gives [C, A, B].
				target.insertSecurityDescriptor(index, val);
			} return;
			case 0: {
				final var       val = (String) value;
				target.setSecurityDescriptorArray(index, val);
			} return;
		}
	}
}
