/*
 * Replaces one element, at an Integer index, in a repeated child list of a spreadsheet XML
 * element, with the element type and list picked by the fixed mode. The target is stored under the
 * general complex-content type and is cast to a specific element type only inside the chosen case.
 * A target that doesn't match its mode is therefore accepted by the constructor, and fails with
 * ClassCastException only on the first accept call.
 */
package app.sheet.adapters;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFileRecoveryPr;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPivotField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTProtectedRange;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRow;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRst;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSelection;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSheet;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSheetView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSingleXmlCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSortCondition;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTableColumn;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTablePart;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTableStyle;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTableStyleElement;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSingleXmlCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSortStateImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSstImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableColumnsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTablePartsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStyleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStylesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorkbookImpl;

public final class XmlComplexContentSetter implements BiConsumer {
	/**
	 * Picks both the expected target type and the child list. Values 0 through 14 are listed
	 * cases, and every other value falls to default.
	 */
	private final int						                mode;
	private final XmlComplexContentImpl             target;
	
	public XmlComplexContentSetter(XmlComplexContentImpl target, int mode) {
		this.mode   = mode;
		this.target = target;
	}
	
	@Override
	public final void accept(Object param, Object value) {
	// The unboxing happens at the setter call, after both casts, so a null index surfaces only
	// after the value and the target have passed their casts.
	final var index    = (Integer) param;
	
		switch (mode) {
			// Mode 15, -1 or any other unlisted value treats the target as a workbook and sets its
			// file recovery properties at the index.
			default: {
				final var       val = (CTFileRecoveryPr) value;
				((CTWorkbookImpl) target).setFileRecoveryPrArray(index, val);
			} return;
			case 14: {
				// The value is cast before the target, so a wrong value type fails first even when
				// the target is wrong too.
				final var       val = (CTTableStyle) value;
				((CTTableStylesImpl) target).setTableStyleArray(index, val);
			} return;
			case 13: {
				final var       val = (CTTableStyleElement) value;
				((CTTableStyleImpl) target).setTableStyleElementArray(index, val);
			} return;
			case 12: {
				final var       val = (CTTablePart) value;
				((CTTablePartsImpl) target).setTablePartArray(index, val);
			} return;
			case 11: {
				final var       val = (CTTableColumn) value;
				((CTTableColumnsImpl) target).setTableColumnArray(index, val);
			} return;
			case 10: {
				// Mode 10 works on the shared string table, where each si entry is a CTRst.
				final var       val = (CTRst) value;
				((CTSstImpl) target).setSiArray(index, val);
			} return;
			case 9: {
				final var       val = (CTSortCondition) value;
				((CTSortStateImpl) target).setSortConditionArray(index, val);
			} return;
			case 8: {
				final var       val = (CTSingleXmlCell) value;
				((CTSingleXmlCellsImpl) target).setSingleXmlCellArray(index, val);
			} return;
			case 7: {
				// Mode 7 replaces a sheet entry in a workbook's sheets list, while mode 6 replaces
				// a whole sheet view and mode 5 one selection inside a single sheet view.
				final var       val = (CTSheet) value;
				((CTSheetsImpl) target).setSheetArray(index, val);
			} return;
			case 6: {
				final var       val = (CTSheetView) value;
				((CTSheetViewsImpl) target).setSheetViewArray(index, val);
			} return;
			case 5: {
				final var       val = (CTSelection) value;
				((CTSheetViewImpl) target).setSelectionArray(index, val);
			} return;
			case 4: {
				// Modes 4 and 3 nest: 4 replaces a whole row in sheet data, and 3 replaces one
				// cell in a single row's c list.
				final var       val = (CTRow) value;
				((CTSheetDataImpl) target).setRowArray(index, val);
			} return;
			case 3: {
				final var       val = (CTCell) value;
				((CTRowImpl) target).setCArray(index, val);
			} return;
			case 2: {
				// Mode 2 needs a row-fields element as its target, and the value must be a
				// CTField.
				final var       val = (CTField) value;
				((CTRowFieldsImpl) target).setFieldArray(index, val);
			} return;
			case 1: {
				// Modes 1 and 0 write to the same protected-range and pivot-field lists that
				// ProtectedRangesFunction and PivotFieldFunction read and grow, so they can
				// overwrite entries those adapters inserted.
				final var       val = (CTProtectedRange) value;
				((CTProtectedRangesImpl) target).setProtectedRangeArray(index, val);
			} return;
			case 0: {
				final var       val = (CTPivotField) value;
				((CTPivotFieldsImpl) target).setPivotFieldArray(index, val);
			} return;
		}
	}
}
