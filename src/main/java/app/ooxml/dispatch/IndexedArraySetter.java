/*
 * Replaces the element at a given position in one repeated child list of an XmlBeans-generated
 * OOXML object. The lists covered are drawing paths, tables and text, custom properties, math,
 * presentation and spreadsheet lists. The target is held as the shared base type
 * XmlComplexContentImpl. The selector fixed at construction decides both which concrete
 * implementation class the target is cast to and which typed setter runs. Callers pass the index
 * and the replacement element through the generic BiConsumer accept, so all type checking happens
 * at run time through the casts inside each case.
 */
package app.ooxml.dispatch;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public final class IndexedArraySetter implements java.util.function.BiConsumer {

    /**
     * The selector must agree with the runtime class of target. Selector 2, for example, needs a
     * CTTableImpl target and a CTTableRow value. A mismatch is not detected at construction; it
     * surfaces as a ClassCastException on the first accept.
     */
    public final int selector;
    /**
     * Typed as the common base so that one class can serve every list owner; each case recovers
     * the concrete type per call.
     */
    public final XmlComplexContentImpl target;

    public IndexedArraySetter(XmlComplexContentImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object idx, Object value) {
        // This is an unboxing cast, so idx must be an Integer. A null idx throws
        // NullPointerException, and a Long or other boxed number throws ClassCastException, before
        // any case runs.
        var index = (int) idx;
        switch (selector) {
            case 0:
                {
                    // The value is cast first, and the target is cast inside the call expression,
                    // both before the setter runs. A wrong value type or wrong target type
                    // therefore aborts with ClassCastException and leaves the list unchanged. A
                    // null value passes the cast and reaches the setter as null.
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTPath2D) value;
                    ((org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DListImpl) target).setPathArray(index, x);
                }
                // Each case returns right after its setter, so no case falls through into the next
                // one.
                return;
            case 1:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTTableCol) value;
                    ((org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableGridImpl) target).setGridColArray(index, x);
                }
                return;
            case 2:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTTableRow) value;
                    ((org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableImpl) target).setTrArray(index, x);
                }
                return;
            case 3:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTTableCell) value;
                    ((org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableRowImpl) target).setTcArray(index, x);
                }
                return;
            case 4:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTTableStyle) value;
                    ((org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableStyleListImpl) target).setTblStyleArray(index, x);
                }
                return;
            case 5:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraph) value;
                    ((org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextBodyImpl) target).setPArray(index, x);
                }
                return;
            case 6:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTTextTabStop) value;
                    ((org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextTabStopListImpl) target).setTabArray(index, x);
                }
                return;
            case 7:
                {
                    var x = (org.openxmlformats.schemas.officeDocument.x2006.customProperties.CTProperty) value;
                    ((org.openxmlformats.schemas.officeDocument.x2006.customProperties.impl.CTPropertiesImpl) target).setPropertyArray(index, x);
                }
                return;
            case 8:
                {
                    // Cases 8 and 11 take the same value type, CTOMathArg, but write into
                    // different owners: a CTDImpl and a CTMRImpl. The selector, not the value,
                    // decides which owner is written.
                    var x = (org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathArg) value;
                    ((org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTDImpl) target).setEArray(index, x);
                }
                return;
            case 9:
                {
                    var x = (org.openxmlformats.schemas.officeDocument.x2006.math.CTMC) value;
                    ((org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMCSImpl) target).setMcArray(index, x);
                }
                return;
            case 10:
                {
                    var x = (org.openxmlformats.schemas.officeDocument.x2006.math.CTMR) value;
                    ((org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMImpl) target).setMrArray(index, x);
                }
                return;
            case 11:
                {
                    var x = (org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathArg) value;
                    ((org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMRImpl) target).setEArray(index, x);
                }
                return;
            case 12:
                {
                    var x = (org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath) value;
                    ((org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathParaImpl) target).setOMathArray(index, x);
                }
                return;
            case 13:
                {
                    var x = (org.openxmlformats.schemas.presentationml.x2006.main.CTCommentAuthor) value;
                    ((org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentAuthorListImpl) target).setCmAuthorArray(index, x);
                }
                return;
            case 14:
                {
                    var x = (org.openxmlformats.schemas.presentationml.x2006.main.CTComment) value;
                    ((org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentListImpl) target).setCmArray(index, x);
                }
                return;
            case 15:
                {
                    var x = (org.openxmlformats.schemas.presentationml.x2006.main.CTEmbeddedFontListEntry) value;
                    ((org.openxmlformats.schemas.presentationml.x2006.main.impl.CTEmbeddedFontListImpl) target).setEmbeddedFontArray(index, x);
                }
                return;
            case 16:
                {
                    var x = (org.openxmlformats.schemas.presentationml.x2006.main.CTExtension) value;
                    ((org.openxmlformats.schemas.presentationml.x2006.main.impl.CTExtensionListImpl) target).setExtArray(index, x);
                }
                return;
            case 17:
                {
                    var x = (org.openxmlformats.schemas.presentationml.x2006.main.CTSlideIdListEntry) value;
                    ((org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideIdListImpl) target).setSldIdArray(index, x);
                }
                return;
            case 18:
                {
                    var x = (org.openxmlformats.schemas.presentationml.x2006.main.CTSlideMasterIdListEntry) value;
                    ((org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideMasterIdListImpl) target).setSldMasterIdArray(index, x);
                }
                return;
            case 19:
                {
                    var x = (org.openxmlformats.schemas.presentationml.x2006.main.CTTLTimeCondition) value;
                    ((org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLTimeConditionListImpl) target).setCondArray(index, x);
                }
                return;
            case 20:
                {
                    // Spreadsheet lists start at selector 20. Drawing lists use 0 to 6, custom
                    // properties 7, math 8 to 12 and presentation 13 to 19, so the selector range
                    // shows which schema package the target must come from.
                    var x = (org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBookView) value;
                    ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBookViewsImpl) target).setWorkbookViewArray(index, x);
                }
                return;
            case 21:
                {
                    var x = (org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBorder) value;
                    ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBordersImpl) target).setBorderArray(index, x);
                }
                return;
            case 22:
                {
                    var x = (org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCacheField) value;
                    ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldsImpl) target).setCacheFieldArray(index, x);
                }
                return;
            case 23:
                {
                    var x = (org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCalcCell) value;
                    ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCalcChainImpl) target).setCArray(index, x);
                }
                return;
            case 24:
                {
                    // Selectors 24 and 26 both store a CTXf, into a CTCellStyleXfsImpl and a
                    // CTCellXfsImpl respectively. If the two are swapped, the value cast still
                    // succeeds but the target cast throws.
                    var x = (org.openxmlformats.schemas.spreadsheetml.x2006.main.CTXf) value;
                    ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellStyleXfsImpl) target).setXfArray(index, x);
                }
                return;
            case 25:
                {
                    var x = (org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCellWatch) value;
                    ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellWatchesImpl) target).setCellWatchArray(index, x);
                }
                return;
            case 26:
                {
                    var x = (org.openxmlformats.schemas.spreadsheetml.x2006.main.CTXf) value;
                    ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellXfsImpl) target).setXfArray(index, x);
                }
                return;
            case 27:
                {
                    var x = (org.openxmlformats.schemas.spreadsheetml.x2006.main.CTField) value;
                    ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColFieldsImpl) target).setFieldArray(index, x);
                }
                return;
            case 28:
                {
                    var x = (org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCol) value;
                    ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColsImpl) target).setColArray(index, x);
                }
                return;
            default:
                {
                    // Every selector without its own case, 29 and above or any negative value,
                    // treats the target as a spreadsheet CTCommentListImpl. Any other target class
                    // then fails here with ClassCastException.
                    var x = (org.openxmlformats.schemas.spreadsheetml.x2006.main.CTComment) value;
                    ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCommentListImpl) target).setCommentArray(index, x);
                }
                return;
        }
    }
}
