/*
 * Removes the element at a given position from one repeated child list of an XML bean, covering
 * word-processing, drawing, vector-markup, signature, compatibility and test-suite types. The kind
 * code set at construction decides both the concrete class the untyped target is cast to and which
 * remove method runs. For every code except 27, SizeSupplier casts to the same class and measures
 * the same list. A caller can therefore pair the two on one target and one code: read the length
 * there, then remove positions below it here.
 */
package app.xml.adapters;

import android.location.Location;

import com.microsoft.schemas.compatibility.impl.AlternateContentDocumentImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.CellTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.PagesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ShapesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.StyleSheetsTypeImpl;
import com.microsoft.schemas.vml.impl.CTFormulasImpl;
import com.microsoft.schemas.vml.impl.CTHandlesImpl;

import java.util.function.Consumer;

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

public final class IndexRemover implements Consumer {

    /**
     * Held untyped: it must be an instance of the class that the chosen kind's case casts to, or
     * accept throws ClassCastException.
     */
    public final Object target;

    /**
     * Codes 0 to 28 pick their own case; any other value, negative ones included, reaches the
     * tests-list case in the default branch.
     */
    public final int kind;

    /**
     * Neither argument is checked here, so a target that does not match its kind is only found on
     * the first accept call.
     */
    public IndexRemover(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @SuppressWarnings({"boxing", "unchecked"})
    @Override
    public void accept(final Object value) {
        // Each case except 27 casts the argument to Integer and unboxes it into the int index its
        // remove method takes, so a null argument throws NullPointerException. Removing an element
        // shifts the later ones in that list down by one. For example, to clear a list of three
        // styles with code 13, remove index 2, then 1, then 0, or remove index 0 three times;
        // walking upward from 0 skips every other element.
        switch (this.kind) {
            case 0:
                //noinspection CastToConcreteClass
                ((CTAbstractNumImpl) this.target).removeLvl((Integer) value);
                break;
            case 1:
                //noinspection CastToConcreteClass
                ((CTColumnsImpl) this.target).removeCol((Integer) value);
                break;
            case 2:
                //noinspection CastToConcreteClass
                ((CTCommentsImpl) this.target).removeComment((Integer) value);
                break;
            case 3:
                //noinspection CastToConcreteClass
                ((CTCustomXmlPrImpl) this.target).removeAttr((Integer) value);
                break;
            case 4:
                //noinspection CastToConcreteClass
                ((CTEndnotesImpl) this.target).removeEndnote((Integer) value);
                break;
            case 5:
                //noinspection CastToConcreteClass
                ((CTFootnotesImpl) this.target).removeFootnote((Integer) value);
                break;
            case 6:
                //noinspection CastToConcreteClass
                ((CTLatentStylesImpl) this.target).removeLsdException((Integer) value);
                break;
            case 7:
                //noinspection CastToConcreteClass
                ((CTNumImpl) this.target).removeLvlOverride((Integer) value);
                break;
            // Codes 8 and 9 both call removeListItem, but on a combo box and on a drop-down list,
            // so the code alone decides which cast is made.
            case 8:
                //noinspection CastToConcreteClass
                ((CTSdtComboBoxImpl) this.target).removeListItem((Integer) value);
                break;
            case 9:
                //noinspection CastToConcreteClass
                ((CTSdtDropDownListImpl) this.target).removeListItem((Integer) value);
                break;
            case 10:
                //noinspection CastToConcreteClass
                ((CTSdtEndPrImpl) this.target).removeRPr((Integer) value);
                break;
            // Codes 3 and 11 both call removeAttr, on custom-XML properties and on smart-tag
            // properties respectively; passing one of these targets with the other's code fails
            // the cast.
            case 11:
                //noinspection CastToConcreteClass
                ((CTSmartTagPrImpl) this.target).removeAttr((Integer) value);
                break;
            case 12:
                //noinspection CastToConcreteClass
                ((CTStyleImpl) this.target).removeTblStylePr((Integer) value);
                break;
            case 13:
                //noinspection CastToConcreteClass
                ((CTStylesImpl) this.target).removeStyle((Integer) value);
                break;
            case 14:
                //noinspection CastToConcreteClass
                ((CTTabsImpl) this.target).removeTab((Integer) value);
                break;
            case 15:
                //noinspection CastToConcreteClass
                ((CTTblGridBaseImpl) this.target).removeGridCol((Integer) value);
                break;
            case 16:
                //noinspection CastToConcreteClass
                ((SignatureTypeImpl) this.target).removeObject((Integer) value);
                break;
            case 17:
                //noinspection CastToConcreteClass
                ((SignedInfoTypeImpl) this.target).removeReference((Integer) value);
                break;
            case 18:
                //noinspection CastToConcreteClass
                ((TransformTypeImpl) this.target).removeXPath((Integer) value);
                break;
            // The cast is to the nested AlternateContentImpl element, so passing the enclosing
            // document object with code 19 throws ClassCastException.
            case 19:
                //noinspection CastToConcreteClass
                ((AlternateContentDocumentImpl.AlternateContentImpl) this.target).removeChoice((Integer) value);
                break;
            case 20:
                //noinspection CastToConcreteClass
                ((CellTypeImpl) this.target).removeRefBy((Integer) value);
                break;
            case 21:
                //noinspection CastToConcreteClass
                ((ConnectsTypeImpl) this.target).removeConnect((Integer) value);
                break;
            case 22:
                //noinspection CastToConcreteClass
                ((PagesTypeImpl) this.target).removePage((Integer) value);
                break;
            case 23:
                //noinspection CastToConcreteClass
                ((ShapesTypeImpl) this.target).removeShape((Integer) value);
                break;
            case 24:
                //noinspection CastToConcreteClass
                ((StyleSheetsTypeImpl) this.target).removeStyleSheet((Integer) value);
                break;
            case 25:
                //noinspection CastToConcreteClass
                ((CTFormulasImpl) this.target).removeF((Integer) value);
                break;
            case 26:
                //noinspection CastToConcreteClass
                ((CTHandlesImpl) this.target).removeH((Integer) value);
                break;
            case 27:
                // Forwards a location update to the wrapped AndroidX consumer
                ((androidx.core.util.Consumer<Location>) this.target).accept((Location) value);
                break;
            // The cast is to the nested FilesImpl element of a test case, not to the test case
            // itself.
            case 28:
                //noinspection CastToConcreteClass
                ((TestCaseImpl.FilesImpl) this.target).removeFile((Integer) value);
                break;
            // Reached for code 29 and for every other code not listed above.
            default:
                //noinspection CastToConcreteClass
                ((TestsDocumentImpl.TestsImpl) this.target).removeTest((Integer) value);
                break;

        }
    }
}
