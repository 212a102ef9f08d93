/*
 * Returns the current length of one repeated child list of an XML bean, autoboxed, across
 * word-processing, drawing, vector-markup, signature, compatibility and test-suite types. The kind
 * code fixed at construction decides the cast applied to the untyped target and which size method
 * is called. The codes line up with IndexRemover, so a caller can read a count here and remove
 * positions below it there. Code 27 is the exception: here it reads the position of a colour
 * gradient threshold.
 */
package app.xml.adapters;

import com.microsoft.schemas.compatibility.impl.AlternateContentDocumentImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.CellTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.PagesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ShapesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.StyleSheetsTypeImpl;
import com.microsoft.schemas.vml.impl.CTFormulasImpl;
import com.microsoft.schemas.vml.impl.CTHandlesImpl;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.cf.ColorGradientThreshold;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTAbstractNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTColumnsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTEndnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTLatentStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtComboBoxImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtDropDownListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtEndPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStyleImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTabsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblGridBaseImpl;
import org.w3.x2000.x09.xmldsig.impl.SignatureTypeImpl;
import org.w3.x2000.x09.xmldsig.impl.SignedInfoTypeImpl;
import org.w3.x2000.x09.xmldsig.impl.TransformTypeImpl;

public final class SizeSupplier implements Supplier {

    /**
     * Must be an instance of the class cast to for the chosen kind; a mismatch throws
     * ClassCastException on get, not at construction.
     */
    public final Object target;

    /**
     * Codes 0 to 28 pick their own case; every other value counts the tests list in the default
     * branch.
     */
    public final int kind;

    public SizeSupplier(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @SuppressWarnings("boxing")
    @Override
    public Object get() {
        // Each call reads the size afresh, so a count taken before removals goes stale. For
        // example, with three comments under code 2, removing index 0 through IndexRemover makes
        // the next get return 2. A loop that caches the first count must therefore remove from the
        // top index down.
        switch (this.kind) {
            case 0:
                //noinspection CastToConcreteClass
                return ((CTAbstractNumImpl) this.target).sizeOfLvlArray();
            case 1:
                //noinspection CastToConcreteClass
                return ((CTColumnsImpl) this.target).sizeOfColArray();
            case 2:
                //noinspection CastToConcreteClass
                return ((CTCommentsImpl) this.target).sizeOfCommentArray();
            case 3:
                //noinspection CastToConcreteClass
                return ((CTCustomXmlPrImpl) this.target).sizeOfAttrArray();
            case 4:
                //noinspection CastToConcreteClass
                return ((CTEndnotesImpl) this.target).sizeOfEndnoteArray();
            case 5:
                //noinspection CastToConcreteClass
                return ((CTFootnotesImpl) this.target).sizeOfFootnoteArray();
            case 6:
                //noinspection CastToConcreteClass
                return ((CTLatentStylesImpl) this.target).sizeOfLsdExceptionArray();
            case 7:
                //noinspection CastToConcreteClass
                return ((CTNumImpl) this.target).sizeOfLvlOverrideArray();
            case 8:
                //noinspection CastToConcreteClass
                return ((CTSdtComboBoxImpl) this.target).sizeOfListItemArray();
            // Codes 8 and 9 call the same method name on a combo box and on a drop-down list; the
            // code alone decides the cast.
            case 9:
                //noinspection CastToConcreteClass
                return ((CTSdtDropDownListImpl) this.target).sizeOfListItemArray();
            case 10:
                //noinspection CastToConcreteClass
                return ((CTSdtEndPrImpl) this.target).sizeOfRPrArray();
            // Shares the method name with code 3 but casts to smart-tag properties instead of
            // custom-XML properties.
            case 11:
                //noinspection CastToConcreteClass
                return ((CTSmartTagPrImpl) this.target).sizeOfAttrArray();
            case 12:
                //noinspection CastToConcreteClass
                return ((CTStyleImpl) this.target).sizeOfTblStylePrArray();
            case 13:
                //noinspection CastToConcreteClass
                return ((CTStylesImpl) this.target).sizeOfStyleArray();
            case 14:
                //noinspection CastToConcreteClass
                return ((CTTabsImpl) this.target).sizeOfTabArray();
            case 15:
                //noinspection CastToConcreteClass
                return ((CTTblGridBaseImpl) this.target).sizeOfGridColArray();
            case 16:
                //noinspection CastToConcreteClass
                return ((SignatureTypeImpl) this.target).sizeOfObjectArray();
            case 17:
                //noinspection CastToConcreteClass
                return ((SignedInfoTypeImpl) this.target).sizeOfReferenceArray();
            case 18:
                //noinspection CastToConcreteClass
                return ((TransformTypeImpl) this.target).sizeOfXPathArray();
            case 19:
                //noinspection CastToConcreteClass
                return ((AlternateContentDocumentImpl.AlternateContentImpl) this.target).sizeOfChoiceArray();
            case 20:
                //noinspection CastToConcreteClass
                return ((CellTypeImpl) this.target).sizeOfRefByArray();
            case 21:
                //noinspection CastToConcreteClass
                return ((ConnectsTypeImpl) this.target).sizeOfConnectArray();
            case 22:
                //noinspection CastToConcreteClass
                return ((PagesTypeImpl) this.target).sizeOfPageArray();
            case 23:
                //noinspection CastToConcreteClass
                return ((ShapesTypeImpl) this.target).sizeOfShapeArray();
            case 24:
                //noinspection CastToConcreteClass
                return ((StyleSheetsTypeImpl) this.target).sizeOfStyleSheetArray();
            case 25:
                //noinspection CastToConcreteClass
                return ((CTFormulasImpl) this.target).sizeOfFArray();
            case 26:
                //noinspection CastToConcreteClass
                return ((CTHandlesImpl) this.target).sizeOfHArray();
            case 27:
                //noinspection CastToConcreteClass
                return ((ColorGradientThreshold) this.target).getPosition();
            case 28:
                //noinspection CastToConcreteClass
                return ((TestCaseImpl.FilesImpl) this.target).sizeOfFileArray();
            // Reached for code 29 and for every other code not listed above.
            default:
                //noinspection CastToConcreteClass
                return ((TestsDocumentImpl.TestsImpl) this.target).sizeOfTestArray();

        }
    }
}
