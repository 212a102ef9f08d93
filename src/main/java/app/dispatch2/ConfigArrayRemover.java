/*
 * Removes the entry at a given position from one of four repeated child lists of an XMLBeans
 * config element; opCode, fixed at construction, picks the list, and accept supplies the position.
 */
package app.dispatch2;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl;

public final class ConfigArrayRemover implements Consumer {
	public ConfigArrayRemover(ConfigDocumentImpl.ConfigImpl target, int opCode) {
		this.opCode = opCode;
		this.target = target;
	}

	// selects which array element accept() removes from the target
	public final int opCode;
	public final ConfigDocumentImpl.ConfigImpl target;

	@Override
	public final void accept(Object o) {
		// A null argument fails on unboxing and a non-Integer fails on the cast, both before the
		// target is touched.
		final int index = (Integer)o;
		switch (opCode) {
			case 0 :
				target.removeNamespace(index);
				break;
			case 1 :
				target.removeExtension(index);
				break;
			case 2 :
				target.removeUsertype(index);
				break;
			default:
				target.removeQname(index);
		}
	}
}
