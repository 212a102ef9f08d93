/*
 * Reports how many repeated child elements a spreadsheet XML bean holds, with a fixed integer
 * chosen at construction picking both the bean type and the child list. get casts the stored bean
 * to the type that the mode names, asks it for that list's size and returns the count boxed as an
 * Integer. Valid indexes for ElementRemover and the accessor classes run from zero to one less
 * than this count, though those classes number their modes differently.
 */
package app.sheet.adapters;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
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
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTablePartsImpl;

/**
 * Raw Supplier, so get returns Object, and a caller must cast or unbox the Integer it gets back.
 */
public final class ArraySizeSupplier implements Supplier {

    /**
     * Selects which bean type and list get counts. Each value from 0 to 28 picks one case, and
     * every other value, negatives included, falls to the table-parts count. The numbering is
     * offset from ElementRemover's: here 0 counts external sheet data sets, while there 0 removes
     * rows of external sheet data.
     */
    public final int mode;
    /**
     * Bean whose children are counted. Its runtime class must match the type the mode casts to, or
     * get throws ClassCastException. It is typed as the shared XmlComplexContentImpl base so one
     * class can serve every mode.
     */
    public final XmlComplexContentImpl target;

    /**
     * Nothing here checks that impl suits mode, so a mismatch only surfaces when get runs.
     */
    public ArraySizeSupplier(XmlComplexContentImpl impl, int mode) {
        this.mode = mode;
        target = impl;
    }

    @Override
    public Object get() {
        // Each call reads the count from the bean again, so it follows insertions and removals
        // made between calls. Example: mode 2 on a fills bean with three fill elements yields 3,
        // and after one fill is removed the next get yields 2.
        switch (mode) {
        case 0:
            return ((CTExternalSheetDataSetImpl) target).sizeOfSheetDataArray();
        case 1:
            return ((CTExternalSheetNamesImpl) target).sizeOfSheetNameArray();
        case 2:
            return ((CTFillsImpl) target).sizeOfFillArray();
        case 3:
            return ((CTFontsImpl) target).sizeOfFontArray();
        case 4:
            return ((CTFunctionGroupsImpl) target).sizeOfFunctionGroupArray();
        case 5:
            return ((CTHyperlinksImpl) target).sizeOfHyperlinkArray();
        case 6:
            return ((CTIconSetImpl) target).sizeOfCfvoArray();
        case 7:
            return ((CTIgnoredErrorsImpl) target).sizeOfIgnoredErrorArray();
        case 8:
            return ((CTIndexedColorsImpl) target).sizeOfRgbColorArray();
        case 9:
            return ((CTItemsImpl) target).sizeOfItemArray();
        case 10:
            return ((CTMergeCellsImpl) target).sizeOfMergeCellArray();
        case 11:
            return ((CTNumFmtsImpl) target).sizeOfNumFmtArray();
        case 12:
            return ((CTOleObjectsImpl) target).sizeOfOleObjectArray();
        case 13:
            return ((CTPageBreakImpl) target).sizeOfBrkArray();
        case 14:
            return ((CTPageFieldsImpl) target).sizeOfPageFieldArray();
        case 15:
            return ((CTPivotCacheRecordsImpl) target).sizeOfRArray();
        case 16:
            return ((CTPivotCachesImpl) target).sizeOfPivotCacheArray();
        case 17:
            return ((CTPivotFieldsImpl) target).sizeOfPivotFieldArray();
        case 18:
            return ((CTProtectedRangeImpl) target).sizeOfSecurityDescriptorArray();
        case 19:
            return ((CTProtectedRangesImpl) target).sizeOfProtectedRangeArray();
        case 20:
            return ((CTRowFieldsImpl) target).sizeOfFieldArray();
        // Cases 21 and 22 are one level apart: 21 counts the cells inside a single row, and 22
        // counts the rows inside sheet data.
        case 21:
            return ((CTRowImpl) target).sizeOfCArray();
        case 22:
            return ((CTSheetDataImpl) target).sizeOfRowArray();
        case 23:
            return ((CTSheetViewsImpl) target).sizeOfSheetViewArray();
        case 24:
            return ((CTSheetsImpl) target).sizeOfSheetArray();
        case 25:
            return ((CTSingleXmlCellsImpl) target).sizeOfSingleXmlCellArray();
        case 26:
            return ((CTSortStateImpl) target).sizeOfSortConditionArray();
        case 27:
            return ((CTSstImpl) target).sizeOfSiArray();
        case 28:
            return ((CTTableColumnsImpl) target).sizeOfTableColumnArray();
        // Mode 29 and any out-of-range mode, such as 30 or -1, count table parts. An unexpected
        // mode therefore appears as a ClassCastException, unless the bean really is a table-parts
        // bean, in which case it silently returns that count.
        default:
            return ((CTTablePartsImpl) target).sizeOfTablePartArray();
        }
    }
}
