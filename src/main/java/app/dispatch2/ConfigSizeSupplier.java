/*
 * Reports the current length of one of four repeated lists of an XMLBeans config element, boxed as
 * an Integer because get returns Object. opCode 0 is namespace, 1 extension, 2 usertype and
 * anything else qname, matching the remover and setter.
 */
package app.dispatch2;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl;

public final class ConfigSizeSupplier implements Supplier {
	public ConfigSizeSupplier(ConfigDocumentImpl.ConfigImpl target, int opCode) {
		this.opCode = opCode;
		this.target = target;
	}

	// selects which array size get() returns
	public final int opCode;
	public final ConfigDocumentImpl.ConfigImpl target;

	@Override
	public final Object get() {
		switch (opCode) {
			case 0 : return target.sizeOfNamespaceArray();
			case 1  : return target.sizeOfExtensionArray();
			case 2  : return target.sizeOfUsertypeArray();
			default   : return target.sizeOfQnameArray();
		}
	}
}
