/*
 * Reads or inserts an entry at a given position in one of the repeated lists of an XMLBeans config
 * element and returns the element found or created. Its opCode numbering differs from the remover,
 * setter and size supplier: 0 reads usertype, 1 reads and 2 inserts namespace, 3 reads and 4
 * inserts extension, 5 inserts usertype, 6 reads qname, and anything else inserts qname.
 */
package app.dispatch2;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl;

public final class ConfigIndexFunction implements Function {
	public ConfigIndexFunction(ConfigDocumentImpl.ConfigImpl target, int opCode) {
		this.opCode = opCode;
		this.target = target;
	}

	// selects which indexed operation apply() performs on the target
	public final int opCode;
	public final ConfigDocumentImpl.ConfigImpl target;

	@Override
	public final Object apply(Object o) {
		final int index = (Integer)o;
		switch (opCode) {
			case 0 : return target.getUsertypeArray(index);
			case 1 : return target.getNamespaceArray(index);
			case 2 : return target.insertNewNamespace(index);
			case 3 : return target.getExtensionArray(index);
			case 4 : return target.insertNewExtension(index);
			case 5 : return target.insertNewUsertype(index);
			case 6 : return target.getQnameArray(index);
			default: return target.insertNewQname(index);
		}
	}
}
