/*
 * Writes a conditional-format rule's formula list at an Integer index. Mode 0 replaces the formula
 * with a String, and mode 1 inserts a String at that position, shifting later formulas back. Every
 * other mode replaces it with a typed STFormula.
 */
package app.sheet.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.STFormula;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;

public final class CfRuleFormulaSetter implements BiConsumer {
	private final int						                        mode;
	private final CTCfRuleImpl                                  target;
	
	public CfRuleFormulaSetter(CTCfRuleImpl target, int mode) {
		this.mode   = mode;
		this.target = target;
	}
	
	@Override
	public final void accept(Object param, Object value) {
		final var index  = (Integer) param;
	
		switch (mode) {
			// The value's class must match the mode. A String passed to this default branch throws
			// ClassCastException before anything is written.
			default: {
				final var       val = (STFormula) value;
				target.xsetFormulaArray(index, val);
			} return;
			case 1: {
				final var       val = (String) value;
				// With formulas [A, B], inserting C at index 1 gives [A, C, B]; mode 0 with the
				// same arguments gives [A, C].
				target.insertFormula(index, val);
			} return;
			case 0: {
				final var       val = (String) value;
				target.setFormulaArray(index, val);
			} return;
		}
	}
}
