/*
 * Adapts one XMLBeans-generated array setter to the BiConsumer interface, so a caller can store an
 * element at an index without naming the concrete type. The setter is picked by an integer opcode
 * fixed at construction. Each accept call casts the stored target to the implementation class for
 * its opcode, unboxes the first argument as an Integer index, and casts the second argument to
 * that array's element type before forwarding both. The targets span WordprocessingML, XML digital
 * signature, markup compatibility, Visio, VML and XMLBeans configuration and test schemas. Opcodes
 * 0 through 28 map to those setters; every other value sets a request header on an
 * HttpURLConnection, so the two arguments mean something different there.
 */
package app.xml.adapters;

import com.microsoft.schemas.compatibility.AlternateContentDocument;
import com.microsoft.schemas.compatibility.impl.AlternateContentDocumentImpl;
import com.microsoft.schemas.office.visio.x2012.main.ConnectType;
import com.microsoft.schemas.office.visio.x2012.main.MasterType;
import com.microsoft.schemas.office.visio.x2012.main.PageType;
import com.microsoft.schemas.office.visio.x2012.main.ShapeSheetType;
import com.microsoft.schemas.office.visio.x2012.main.StyleSheetType;
import com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.MastersTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.PagesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ShapesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.StyleSheetsTypeImpl;
import com.microsoft.schemas.vml.CTF;
import com.microsoft.schemas.vml.CTH;
import com.microsoft.schemas.vml.impl.CTFormulasImpl;
import com.microsoft.schemas.vml.impl.CTHandlesImpl;

import java.net.HttpURLConnection;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.ltgfmt.FileDesc;
import org.apache.xmlbeans.impl.xb.ltgfmt.TestCase;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.Extensionconfig;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.DownloadedSchemaEntry;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemasDocumentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTAttr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTComment;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFtnEdn;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTLsdException;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTLvl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTNumLvl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRPr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtListItem;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTString;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTStyle;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTabStop;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblGridCol;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTAbstractNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTEndnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTLatentStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtComboBoxImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtDropDownListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtEndPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSettingsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTabsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblGridBaseImpl;
import org.w3.x2000.x09.xmldsig.ObjectType;
import org.w3.x2000.x09.xmldsig.ReferenceType;
import org.w3.x2000.x09.xmldsig.impl.SignatureTypeImpl;
import org.w3.x2000.x09.xmldsig.impl.SignedInfoTypeImpl;

/**
 * Forwards (index, element) pairs to the array setter of the target selected by
 * the opcode; any unknown opcode sets a request property on an HttpURLConnection.
 */
public final class ArrayElementSetter
    implements BiConsumer {
    /**
     * Selects the branch in accept. Because the field is final, an instance forwards to the same
     * setter for its whole life, and the caller must pair it with a target of the matching class,
     * e.g. opcode 12 with a CTStylesImpl.
     */
    public final int opcode;

    /**
     * Held as Object because its class depends on opcode. Nothing is checked at construction, so a
     * target that does not match the opcode only surfaces as a ClassCastException on the first
     * accept call.
     */
    public final Object target;

    /**
     * Takes the target before the opcode, the reverse of the field order. Any int is accepted, and
     * values outside 0 through 28 fall to the HttpURLConnection branch.
     */
    public ArrayElementSetter( Object target, int opcode ) {
        this.opcode = opcode;
        this.target = target;
    }

    /**
     * Uses the raw BiConsumer signature. In opcodes 0 through 28, t must be an Integer index, and
     * a null one throws NullPointerException on unboxing; u must be the element type of the chosen
     * array. In the default branch both arguments are Strings. Nothing is returned, so any effect
     * lands on the target.
     */
    @Override
    public final void accept( Object t, Object u ) {
        // Worked example: with opcode 12 and a CTStylesImpl target, accept(3, style) casts both
        // arguments and calls setStyleArray(3, style), storing the style at index 3 of that
        // target's style list.
        switch (opcode) {
        case 0:
            ((CTAbstractNumImpl)target).setLvlArray( (Integer)t, (CTLvl)u );
            break;
        case 1:
            ((CTCommentsImpl)target).setCommentArray( (Integer)t, (CTComment)u );
            break;
        case 2:
            ((CTCustomXmlPrImpl)target).setAttrArray( (Integer)t, (CTAttr)u );
            break;
        // Endnotes and footnotes share the CTFtnEdn element type, so only the opcode and the
        // target class tell these two branches apart.
        case 3:
            ((CTEndnotesImpl)target).setEndnoteArray( (Integer)t, (CTFtnEdn)u );
            break;
        case 4:
            ((CTFootnotesImpl)target).setFootnoteArray( (Integer)t, (CTFtnEdn)u );
            break;
        case 5:
            ((CTLatentStylesImpl)target).setLsdExceptionArray( (Integer)t, (CTLsdException)u );
            break;
        case 6:
            ((CTNumImpl)target).setLvlOverrideArray( (Integer)t, (CTNumLvl)u );
            break;
        case 7:
            ((CTSdtComboBoxImpl)target).setListItemArray( (Integer)t, (CTSdtListItem)u );
            break;
        // Combo boxes and drop-down lists both take CTSdtListItem elements but need their own
        // target classes, so pairing opcode 7 with a drop-down list target fails the cast.
        case 8:
            ((CTSdtDropDownListImpl)target).setListItemArray( (Integer)t, (CTSdtListItem)u );
            break;
        case 9:
            ((CTSdtEndPrImpl)target).setRPrArray( (Integer)t, (CTRPr)u );
            break;
        case 10:
            ((CTSettingsImpl)target).setAttachedSchemaArray( (Integer)t, (CTString)u );
            break;
        case 11:
            ((CTSmartTagPrImpl)target).setAttrArray( (Integer)t, (CTAttr)u );
            break;
        case 12:
            ((CTStylesImpl)target).setStyleArray( (Integer)t, (CTStyle)u );
            break;
        case 13:
            ((CTTabsImpl)target).setTabArray( (Integer)t, (CTTabStop)u );
            break;
        case 14:
            ((CTTblGridBaseImpl)target).setGridColArray( (Integer)t, (CTTblGridCol)u );
            break;
        case 15:
            ((SignatureTypeImpl)target).setObjectArray( (Integer)t, (ObjectType)u );
            break;
        case 16:
            ((SignedInfoTypeImpl)target).setReferenceArray( (Integer)t, (ReferenceType)u );
            break;
        case 17:
            ((AlternateContentDocumentImpl.AlternateContentImpl)target).setChoiceArray( (Integer)t, (AlternateContentDocument.AlternateContent.Choice)u );
            break;
        case 18:
            ((ConnectsTypeImpl)target).setConnectArray( (Integer)t, (ConnectType)u );
            break;
        case 19:
            ((MastersTypeImpl)target).setMasterArray( (Integer)t, (MasterType)u );
            break;
        case 20:
            ((PagesTypeImpl)target).setPageArray( (Integer)t, (PageType)u );
            break;
        case 21:
            ((ShapesTypeImpl)target).setShapeArray( (Integer)t, (ShapeSheetType)u );
            break;
        case 22:
            ((StyleSheetsTypeImpl)target).setStyleSheetArray( (Integer)t, (StyleSheetType)u );
            break;
        case 23:
            ((CTFormulasImpl)target).setFArray( (Integer)t, (CTF)u );
            break;
        case 24:
            ((CTHandlesImpl)target).setHArray( (Integer)t, (CTH)u );
            break;
        // Opcodes 25 through 28 cast to nested implementation classes of XMLBeans' own test,
        // extension configuration and downloaded-schema documents.
        case 25:
            ((TestCaseImpl.FilesImpl)target).setFileArray( (Integer)t, (FileDesc)u );
            break;
        case 26:
            ((TestsDocumentImpl.TestsImpl)target).setTestArray( (Integer)t, (TestCase)u );
            break;
        case 27:
            ((ExtensionconfigImpl)target).setInterfaceArray( (Integer)t, (Extensionconfig.Interface)u );
            break;
        case 28:
            ((DownloadedSchemasDocumentImpl.DownloadedSchemasImpl)target).setEntryArray( (Integer)t, (DownloadedSchemaEntry)u );
            break;
        // Reached for every opcode outside 0 through 28, including negatives. Here target is cast
        // to HttpURLConnection, and t and u become a header name and value, so new
        // ArrayElementSetter(conn, 99).accept("Accept", "text/xml") sets that request property.
        default:
            ((HttpURLConnection)target).setRequestProperty( (String)t, (String)u );
            break;
        }
    }

}
