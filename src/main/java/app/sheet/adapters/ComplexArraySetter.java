/*
 * Writes one element into an indexed child list of a spreadsheet XML-bean node through the raw
 * BiConsumer interface, taking an Integer position as the key and the replacement element as the
 * value. target is held only as the shared XmlComplexContentImpl base type, so selector alone
 * decides which concrete node type target is cast to and which typed setter runs. Each instance
 * therefore needs a target whose class matches its selector. Selectors 0 to 28 pick fixed node
 * types, and any other value goes to the pivot-cache list. A mismatched target or value fails with
 * ClassCastException when accept runs, not when the object is built.
 */
package app.sheet.adapters;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBreak;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfRule;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfvo;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTControl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCustomProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCustomSheetView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCustomWorkbookView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDataField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDataValidation;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDefinedName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDxf;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExtension;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalDefinedName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalReference;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalRow;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalSheetData;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalSheetName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFill;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFont;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTIgnoredError;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTItem;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTMergeCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTNumFmt;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTOleObject;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPageField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPivotCache;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRgbColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConditionalFormattingImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTControlsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomPropertiesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomWorkbookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataBarImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataValidationsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDxfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalReferencesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontsImpl;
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
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCachesImpl;

public final class ComplexArraySetter implements BiConsumer {
    // chooses the target's concrete type and the setter called on it
    public final int selector;
    /**
     * Typed as the common base so one class can serve every node type below; the cast in accept
     * recovers the concrete type for the chosen selector.
     */
    public final XmlComplexContentImpl target;

    /**
     * Stores both arguments without checking them, so a target that does not fit its selector is
     * only caught by the cast in accept.
     */
    public ComplexArraySetter(final XmlComplexContentImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void accept(final Object o, final Object value) {
        // The key must be a non-null Integer; its int value is the zero-based position passed to
        // the setter.
        final Integer i = (Integer) o;
        // For example, a setter built on a fills node with selector 17 turns accept(2, fill) into
        // setFillArray(2, fill), replacing the element at position 2, which is the third fill.
        switch (this.selector) {

            // This is the same node type that CfRuleArrayFunction reads and inserts into, so both
            // can share one conditional-formatting target and write a rule after reading or
            // inserting it.
            case 0:
                ((CTConditionalFormattingImpl) this.target).setCfRuleArray(i.intValue(), (CTCfRule) value);
                break;

            // Cases 1 and 2 write into the same node types that ControlArrayFunction and
            // CustomPropertyArrayFunction read and insert into.
            case 1:
                ((CTControlsImpl) this.target).setControlArray(i.intValue(), (CTControl) value);
                break;
            case 2:
                ((CTCustomPropertiesImpl) this.target).setCustomPrArray(i.intValue(), (CTCustomProperty) value);
                break;
            case 3:
                ((CTCustomSheetViewsImpl) this.target).setCustomSheetViewArray(i.intValue(), (CTCustomSheetView) value);
                break;
            case 4:
                ((CTCustomWorkbookViewsImpl) this.target).setCustomWorkbookViewArray(i.intValue(), (CTCustomWorkbookView) value);
                break;
            // Cases 5 and 20 both take a CTCfvo value but cast target to different types, data bar
            // here and icon set later. The value type does not pick the node; only the selector
            // does.
            case 5:
                ((CTDataBarImpl) this.target).setCfvoArray(i.intValue(), (CTCfvo) value);
                break;
            case 6:
                ((CTDataFieldsImpl) this.target).setDataFieldArray(i.intValue(), (CTDataField) value);
                break;
            case 7:
                ((CTDataValidationsImpl) this.target).setDataValidationArray(i.intValue(), (CTDataValidation) value);
                break;
            // Cases 8 and 11 both call setDefinedNameArray, but on different node types with
            // different value types: workbook defined names here, external defined names in case
            // 11. Swapping the two selectors fails the cast.
            case 8:
                ((CTDefinedNamesImpl) this.target).setDefinedNameArray(i.intValue(), (CTDefinedName) value);
                break;
            case 9:
                ((CTDxfsImpl) this.target).setDxfArray(i.intValue(), (CTDxf) value);
                break;
            case 10:
                ((CTExtensionListImpl) this.target).setExtArray(i.intValue(), (CTExtension) value);
                break;
            case 11:
                ((CTExternalDefinedNamesImpl) this.target).setDefinedNameArray(i.intValue(), (CTExternalDefinedName) value);
                break;
            case 12:
                ((CTExternalReferencesImpl) this.target).setExternalReferenceArray(i.intValue(), (CTExternalReference) value);
                break;
            case 13:
                ((CTExternalRowImpl) this.target).setCellArray(i.intValue(), (CTExternalCell) value);
                break;
            // Cases 13 to 15 cover the nested external-data levels, which are the set of sheet
            // data, the sheet data with its rows, and a row with its cells. Each level is its own
            // target, so replacing a cell needs a setter built on the row node and not on the
            // sheet data.
            case 14:
                ((CTExternalSheetDataImpl) this.target).setRowArray(i.intValue(), (CTExternalRow) value);
                break;
            case 15:
                ((CTExternalSheetDataSetImpl) this.target).setSheetDataArray(i.intValue(), (CTExternalSheetData) value);
                break;
            case 16:
                ((CTExternalSheetNamesImpl) this.target).setSheetNameArray(i.intValue(), (CTExternalSheetName) value);
                break;
            case 17:
                ((CTFillsImpl) this.target).setFillArray(i.intValue(), (CTFill) value);
                break;
            case 18:
                ((CTFontsImpl) this.target).setFontArray(i.intValue(), (CTFont) value);
                break;
            case 19:
                ((CTHyperlinksImpl) this.target).setHyperlinkArray(i.intValue(), (CTHyperlink) value);
                break;
            case 20:
                ((CTIconSetImpl) this.target).setCfvoArray(i.intValue(), (CTCfvo) value);
                break;
            case 21:
                ((CTIgnoredErrorsImpl) this.target).setIgnoredErrorArray(i.intValue(), (CTIgnoredError) value);
                break;
            // Case 22 writes an RGB color into an indexed-colors node; the index is the position
            // within that list.
            case 22:
                ((CTIndexedColorsImpl) this.target).setRgbColorArray(i.intValue(), (CTRgbColor) value);
                break;
            case 23:
                ((CTItemsImpl) this.target).setItemArray(i.intValue(), (CTItem) value);
                break;
            case 24:
                ((CTMergeCellsImpl) this.target).setMergeCellArray(i.intValue(), (CTMergeCell) value);
                break;
            case 25:
                ((CTNumFmtsImpl) this.target).setNumFmtArray(i.intValue(), (CTNumFmt) value);
                break;
            case 26:
                ((CTOleObjectsImpl) this.target).setOleObjectArray(i.intValue(), (CTOleObject) value);
                break;
            // Page breaks use a setter named setBrkArray with CTBreak values, unlike the other
            // cases, whose setter names follow the element name.
            case 27:
                ((CTPageBreakImpl) this.target).setBrkArray(i.intValue(), (CTBreak) value);
                break;
            case 28:
                ((CTPageFieldsImpl) this.target).setPageFieldArray(i.intValue(), (CTPageField) value);
                break;
            // The default covers every selector outside 0 to 28, including negatives. A wrong
            // selector is therefore sent here, and it throws ClassCastException unless target
            // really is a pivot-caches node.
            default:
                ((CTPivotCachesImpl) this.target).setPivotCacheArray(i.intValue(), (CTPivotCache) value);
        }
    }
}
