/*
 * Reports how many cols elements or conditional formattings a worksheet has, as a boxed Integer.
 * Mode 0 counts cols and any other mode counts conditional formattings, matching WorksheetRemover.
 */
package app.sheet.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;

public final class WorksheetSizeSupplier implements Supplier {
	private final int						                mode;
	private final CTWorksheetImpl                   target;
	
	public WorksheetSizeSupplier(CTWorksheetImpl target, int mode) {
		this.mode   = mode;
		this.target = target;
	}
	
	@Override
	public final Object get() {
		switch (mode) {
			case 0: return target.sizeOfColsArray();
			// Any non-zero mode, such as 1 or -1, counts conditional formattings.
			default: return target.sizeOfConditionalFormattingArray();
		}
	}
}
