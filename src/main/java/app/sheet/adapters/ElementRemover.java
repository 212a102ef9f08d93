/*
 * Removes one repeated child element, by index, from a spreadsheet XML bean, with a fixed integer
 * picking the bean type and child list. accept unboxes the index, casts the stored bean to the
 * type that the mode names and calls its generated remove method. Later siblings then move down
 * one index. Indexes run from zero to one less than the matching count from ArraySizeSupplier, but
 * the two classes number their modes differently.
 */
package app.sheet.adapters;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFunctionGroupsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTHyperlinksImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIconSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIgnoredErrorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIndexedColorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMergeCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTNumFmtsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTOleObjectsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageBreakImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCacheRecordsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCachesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSingleXmlCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSortStateImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSstImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableColumnsImpl;

/**
 * Raw Consumer: the index arrives as Object, so this class can be passed wherever a Consumer of
 * Integer is expected.
 */
public final class ElementRemover implements Consumer {

    /**
     * Chooses the remove call. Each value from 0 to 28 picks one case, and any other value removes
     * a table column. It is offset from ArraySizeSupplier: mode 2 here removes an external sheet
     * name, while mode 2 there counts fills.
     */
    public final int mode;
    /**
     * Bean that is edited in place. It must be the class the mode casts to, or accept throws
     * ClassCastException before anything is removed.
     */
    public final XmlComplexContentImpl target;

    public ElementRemover(XmlComplexContentImpl impl, int mode) {
        this.mode = mode;
        target = impl;
    }

    @Override
    public void accept(Object value) {
        // A null argument throws NullPointerException on unboxing, and a non-Integer argument
        // throws ClassCastException. Both happen before the bean is touched.
        int idx = (int) value;
        // To remove several entries in one pass, go from the highest index down. After index 1 is
        // removed from a list of four, the former index 2 becomes 1, so a rising loop would skip
        // it.
        switch (mode) {
        // Mode 0 and mode 23 both call removeRow, but on different beans: external sheet data
        // here, and worksheet sheet data in case 23.
        case 0:
            ((CTExternalSheetDataImpl) target).removeRow(idx);
            break;
        case 1:
            ((CTExternalSheetDataSetImpl) target).removeSheetData(idx);
            break;
        case 2:
            ((CTExternalSheetNamesImpl) target).removeSheetName(idx);
            break;
        case 3:
            ((CTFillsImpl) target).removeFill(idx);
            break;
        case 4:
            ((CTFontsImpl) target).removeFont(idx);
            break;
        case 5:
            ((CTFunctionGroupsImpl) target).removeFunctionGroup(idx);
            break;
        case 6:
            ((CTHyperlinksImpl) target).removeHyperlink(idx);
            break;
        case 7:
            ((CTIconSetImpl) target).removeCfvo(idx);
            break;
        case 8:
            ((CTIgnoredErrorsImpl) target).removeIgnoredError(idx);
            break;
        case 9:
            ((CTIndexedColorsImpl) target).removeRgbColor(idx);
            break;
        case 10:
            ((CTItemsImpl) target).removeItem(idx);
            break;
        case 11:
            ((CTMergeCellsImpl) target).removeMergeCell(idx);
            break;
        case 12:
            ((CTNumFmtsImpl) target).removeNumFmt(idx);
            break;
        case 13:
            ((CTOleObjectsImpl) target).removeOleObject(idx);
            break;
        case 14:
            ((CTPageBreakImpl) target).removeBrk(idx);
            break;
        case 15:
            ((CTPageFieldsImpl) target).removePageField(idx);
            break;
        case 16:
            ((CTPivotCacheRecordsImpl) target).removeR(idx);
            break;
        case 17:
            ((CTPivotCachesImpl) target).removePivotCache(idx);
            break;
        case 18:
            ((CTPivotFieldsImpl) target).removePivotField(idx);
            break;
        // Case 19 removes from within a single protected range, while case 20 removes a whole
        // range from the list of ranges.
        case 19:
            ((CTProtectedRangeImpl) target).removeSecurityDescriptor(idx);
            break;
        case 20:
            ((CTProtectedRangesImpl) target).removeProtectedRange(idx);
            break;
        case 21:
            ((CTRowFieldsImpl) target).removeField(idx);
            break;
        case 22:
            ((CTRowImpl) target).removeC(idx);
            break;
        case 23:
            ((CTSheetDataImpl) target).removeRow(idx);
            break;
        case 24:
            ((CTSheetViewsImpl) target).removeSheetView(idx);
            break;
        case 25:
            ((CTSheetsImpl) target).removeSheet(idx);
            break;
        case 26:
            ((CTSingleXmlCellsImpl) target).removeSingleXmlCell(idx);
            break;
        case 27:
            ((CTSortStateImpl) target).removeSortCondition(idx);
            break;
        case 28:
            ((CTSstImpl) target).removeSi(idx);
            break;
        // Mode 29 and every value outside 0 to 28 land here. An unknown mode therefore throws
        // ClassCastException, unless the bean is a table-columns bean.
        default:
            ((CTTableColumnsImpl) target).removeTableColumn(idx);
            break;
        }
    }
}
