/*
 * Reads or inserts an entry at a given position in the interface list of an XMLBeans extension
 * config element and returns that entry.
 */
package app.dispatch2;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;

public final class ExtensionInterfaceFunction implements Function {
	public ExtensionInterfaceFunction(ExtensionconfigImpl target, int opCode) {
		this.opCode = opCode;
		this.target = target;
	}

	// 0 reads an interface entry, anything else inserts a new one
	public final int opCode;
	public final ExtensionconfigImpl target;

	@Override
	public final Object apply(Object o) {
		// A null or non-Integer argument throws here, whichever opCode is set.
		final int index = (Integer)o;
		switch (opCode) {
			case 0 : return target.getInterfaceArray(index);
			default  : return target.insertNewInterface(index);
		}
	}
}
