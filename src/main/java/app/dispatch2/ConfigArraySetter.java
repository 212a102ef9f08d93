/*
 * Replaces the entry at a given position in one of four repeated lists of an XMLBeans config
 * element: accept takes the position first and the new element second. opCode uses the same
 * numbering as ConfigArrayRemover and ConfigSizeSupplier: 0 namespace, 1 extension, 2 usertype,
 * anything else qname.
 */
package app.dispatch2;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xmlconfig.Extensionconfig;
import org.apache.xmlbeans.impl.xb.xmlconfig.Nsconfig;
import org.apache.xmlbeans.impl.xb.xmlconfig.Qnameconfig;
import org.apache.xmlbeans.impl.xb.xmlconfig.Usertypeconfig;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl;

public final class ConfigArraySetter implements BiConsumer {
	public ConfigArraySetter(ConfigDocumentImpl.ConfigImpl target, int opCode) {
		this.opCode = opCode;
		this.target = target;
	}

	// selects which array element accept() sets on the target
	public final int opCode;
	public final ConfigDocumentImpl.ConfigImpl target;

	@Override
	public final void accept(Object param, Object o) {
		// The first argument must be a non-null Integer, and it is unboxed before the value is
		// cast.
		final int index = (Integer)param;
		switch (opCode) {
			case 0 :
				// Each case casts the value to its own list's element type, so a value of the
				// wrong type throws ClassCastException before the setter runs; for example, opCode
				// 1 with an Nsconfig value fails here.
				final Nsconfig val0 = (Nsconfig)o;
				target.setNamespaceArray(index, val0);
				break;
			case 1 :
				final Extensionconfig val1 = (Extensionconfig)o;
				target.setExtensionArray(index, val1);
				break;
			case 2 :
				final Usertypeconfig val2 = (Usertypeconfig)o;
				target.setUsertypeArray(index, val2);
				break;
			default:
				final Qnameconfig val3 = (Qnameconfig)o;
				target.setQnameArray(index, val3);
		}
	}
}
