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
		final int i = (Integer)o;
		final int arg = i;
		final var t = target;
		// Same numbering as ConfigArraySetter: 0 namespace, 1 extension, 2 usertype. Any other
		// code removes a qname entry.
		switch (opCode) {
			case 0 :
				t.removeNamespace(arg);
				break;
			case 1 :
				t.removeExtension(arg);
				break;
			case 2 :
				t.removeUsertype(arg);
				break;
			default:
				t.removeQname(arg);
		}
	}
}
