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
		// Unboxing throws NullPointerException on a null argument and ClassCastException on a
		// non-Integer one.
		final int i = (Integer)o;
		final int arg = i;
		final var t = target;
		// Codes 0 to 6 are listed. Any other value falls through to insertNewQname, not an error.
		switch (opCode) {
			case 0 : return t.getUsertypeArray(arg);
			case 1 : return t.getNamespaceArray(arg);
			case 2 : return t.insertNewNamespace(arg);
			case 3 : return t.getExtensionArray(arg);
			case 4 : return t.insertNewExtension(arg);
			case 5 : return t.insertNewUsertype(arg);
			case 6 : return t.getQnameArray(arg);
			default: return t.insertNewQname(arg);
		}
	}
}
