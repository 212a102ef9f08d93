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
		final var t = target;
		// The numbering matches ConfigArraySetter and ConfigArrayRemover. The int size is returned
		// boxed as an Integer.
		switch (opCode) {
			case 0 : return t.sizeOfNamespaceArray();
			case 1  : return t.sizeOfExtensionArray();
			case 2  : return t.sizeOfUsertypeArray();
			default   : return t.sizeOfQnameArray();
		}
	}
}
