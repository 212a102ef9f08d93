/*
 * Removes one element at an Integer index from a worksheet. Mode 0 removes a cols element and any
 * other mode a conditional formatting, the same numbering as WorksheetSizeSupplier.
 */
package app.sheet.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;

public final class WorksheetRemover implements Consumer {
	private final int						                        mode;
	private final CTWorksheetImpl                           target;
	
	public WorksheetRemover(CTWorksheetImpl target, int mode) {
		this.mode   = mode;
		this.target = target;
	}
	
	@Override
	public final void accept(Object param) {
		final var index     = (Integer) param;
	
		switch (mode) {
			// With two conditional formattings, removing index 0 leaves the former index 1 at
			// index 0.
			default: target.removeConditionalFormatting(index); return;
			case 0: target.removeCols(index); return;
		}
	}
}
