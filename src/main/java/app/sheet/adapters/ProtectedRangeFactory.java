package app.sheet.adapters;

import java.util.function.IntFunction;

import org.apache.xmlbeans.XmlString;

/**
 * Holds no target; mode 0 calls r and any other mode calls q, each with the int argument.
 */
public final class ProtectedRangeFactory implements IntFunction {
	private final int			                        mode;
	
	public ProtectedRangeFactory(int mode) {
		this.mode    = mode;
	}
	
	@Override
	public final Object apply(int param) {
		switch (mode) {
			default: return new String[param];
			case 0: return new XmlString[param];
		}
	}
}
