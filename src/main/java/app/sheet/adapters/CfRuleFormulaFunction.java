/*
 * Exposes a conditional-format rule's formulas as a Function over an Integer index. Mode 0 returns
 * the formula text, mode 1 its typed STFormula XML value, and every other mode inserts a new
 * formula and returns it.
 */
package app.sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;

public final class CfRuleFormulaFunction implements Function {
	private final int						                mode;
	private final CTCfRuleImpl                          target;
	
	public CfRuleFormulaFunction(CTCfRuleImpl target, int mode) {
		this.mode   = mode;
		this.target = target;
	}
	
	@Override
	public final Object apply(Object param) {
		final var index    = (Integer) param;
	
		switch (mode) {
			default: return target.insertNewFormula(index);
			// This returns the same entry as mode 0, but as an XML object rather than a String.
			case 1: return target.xgetFormulaArray(index);
			case 0: return target.getFormulaArray(index);
		}
	}
}
