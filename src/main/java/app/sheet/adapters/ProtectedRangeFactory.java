package app.sheet.adapters;

import java.util.function.IntFunction;

import org.apache.xmlbeans.XmlString;

/**
 * Holds no target; mode 0 makes an XmlString array of the given size and any other mode a String array.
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
