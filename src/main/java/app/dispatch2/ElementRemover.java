/*
 * Applies one single-argument mutation, picked by opCode at construction, to a target held as a
 * plain Object. Most cases remove the entry at an Integer position from a repeated child list of
 * an XMLBeans-generated bean. The other cases attach a suppressed exception, add CRL bytes to
 * revocation data, set a bit for each of a string's code points, or pass a value to a property
 * fetcher. Target and argument are cast only inside the chosen case, so a mismatch surfaces as
 * ClassCastException when accept runs. Every opCode from 10 upward removes from the same type that
 * ElementSizeSupplier sizes at one code lower.
 */
package app.dispatch2;

import com.zaxxer.sparsebits.SparseBitSet;

import java.io.IOException;
import java.util.BitSet;
import java.util.function.Consumer;

import org.apache.poi.poifs.crypt.dsig.services.RevocationData;
import org.apache.poi.xslf.model.CharacterPropertyFetcher;
import org.apache.poi.xslf.model.ParagraphPropertyFetcher;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemaEntryImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemasDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;
import org.etsi.uri.x01903.v13.impl.CRLRefsTypeImpl;
import org.etsi.uri.x01903.v13.impl.CRLValuesTypeImpl;
import org.etsi.uri.x01903.v13.impl.CertIDListTypeImpl;
import org.etsi.uri.x01903.v13.impl.ClaimedRolesListTypeImpl;
import org.etsi.uri.x01903.v13.impl.CommitmentTypeIndicationTypeImpl;
import org.etsi.uri.x01903.v13.impl.CommitmentTypeQualifiersListTypeImpl;
import org.etsi.uri.x01903.v13.impl.OCSPRefsTypeImpl;
import org.etsi.uri.x01903.v13.impl.OCSPValuesTypeImpl;
import org.etsi.uri.x01903.v13.impl.SigPolicyQualifiersListTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTCustSplitImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDLblsImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDoughnutChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLegendImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTNumDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPie3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieSerImpl;

public final class ElementRemover implements Consumer {
	public ElementRemover(Object target, int opCode) {
		this.opCode = opCode;
		this.target = target;
	}

	// selects the target type and the operation accept() performs on it
	public final int opCode;
	/**
	 * Typed as Object because each case casts it to a different class.
	 */
	public final Object target;

	@Override
	public final void accept(Object o) {
		// Any opCode outside 0 to 28, negatives included, falls to the default case and expects a
		// CTPieSerImpl target.
		switch (opCode) {
			case 0:
				// In the index cases the argument is unboxed before the target is cast, so a null
				// or non-Integer argument fails first.
				final int i0 = (Integer)o;
				final var t0 = (ExtensionconfigImpl)target;
				t0.removeInterface(i0);
				break;
			case 1 :
				final int i1 = (Integer)o;
				final var t1 = (DownloadedSchemaEntryImpl)target;
				t1.removeSchemaLocation(i1);
				break;
			case 2 :
				final int i2 = (Integer)o;
				final var t2 = (DownloadedSchemasDocumentImpl.DownloadedSchemasImpl)target;
				t2.removeEntry(i2);
				break;
			case 3 :
				// Case 3 accepts any Exception as target while case 4 requires an IOException;
				// both need an IOException argument. Throwable.addSuppressed throws on a null
				// argument and on an exception asked to suppress itself.
				final IOException val3 = (IOException)o;
				final var t3 = (Exception)target;
				t3.addSuppressed(val3);
				break;
			case 4 :
				final IOException val4 = (IOException)o;
				final var t4 = (IOException)target;
				t4.addSuppressed(val4);
				break;
			case 5 :
				final byte[] val5 = (byte[])o;
				final var t5 = (RevocationData)target;
				t5.addCRL(val5);
				break;
			case 6 :
				// Both bit-set cases require o to be a String and set the bit of each of its
				// code points in the cast target.
				final String val6 = (String)o;
				final var t6 = (BitSet)target;
				// For "Ab" the stream yields 65 and 98, so those two bits are set. A supplementary
				// character sets one bit at its full code point rather than two bits for its
				// surrogate halves.
				val6.codePoints().forEach(t6::set);
				break;
			case 7 :
				final String val7 = (String)o;
				final var t7 = (SparseBitSet)target;
				val7.codePoints().forEach(t7::set);
				break;
			case 8 : {
				// The value reaches setValue uncast, so any object, null included, is handed on;
				// only the target cast can fail.
				final Object val8 = o;
				final var t8 = (CharacterPropertyFetcher)target;
				t8.setValue(val8);
				break;
			}
			case 9 : {
				final Object val9 = o;
				final var t9 = (ParagraphPropertyFetcher)target;
				t9.setValue(val9);
				break;
			}
			// Cases 10 to 29 repeat the pattern of cases 0 to 2: unbox the position, cast the
			// target, then remove that entry.
			case 10 :
				final int i10 = (Integer)o;
				final var t10 = (KeybaseImpl)target;
				t10.removeField(i10);
				break;
			case 11 :
				final int i11 = (Integer)o;
				final var t11 = (UnionDocumentImpl.UnionImpl)target;
				t11.removeSimpleType(i11);
				break;
			case 12 :
				final int i12 = (Integer)o;
				final var t12 = (CRLRefsTypeImpl)target;
				t12.removeCRLRef(i12);
				break;
			case 13 :
				final int i13 = (Integer)o;
				final var t13 = (CRLValuesTypeImpl)target;
				t13.removeEncapsulatedCRLValue(i13);
				break;
			case 14 :
				final int i14 = (Integer)o;
				final var t14 = (CertIDListTypeImpl)target;
				t14.removeCert(i14);
				break;
			case 15 :
				final int i15 = (Integer)o;
				final var t15 = (ClaimedRolesListTypeImpl)target;
				t15.removeClaimedRole(i15);
				break;
			case 16 :
				final int i16 = (Integer)o;
				final var t16 = (CommitmentTypeIndicationTypeImpl)target;
				t16.removeObjectReference(i16);
				break;
			case 17 :
				final int i17 = (Integer)o;
				final var t17 = (CommitmentTypeQualifiersListTypeImpl)target;
				t17.removeCommitmentTypeQualifier(i17);
				break;
			case 18 :
				final int i18 = (Integer)o;
				final var t18 = (OCSPRefsTypeImpl)target;
				t18.removeOCSPRef(i18);
				break;
			case 19 :
				final int i19 = (Integer)o;
				final var t19 = (OCSPValuesTypeImpl)target;
				t19.removeEncapsulatedOCSPValue(i19);
				break;
			case 20 :
				final int i20 = (Integer)o;
				final var t20 = (SigPolicyQualifiersListTypeImpl)target;
				t20.removeSigPolicyQualifier(i20);
				break;
			case 21 :
				final int i21 = (Integer)o;
				final var t21 = (CTCustSplitImpl)target;
				t21.removeSecondPiePt(i21);
				break;
			case 22 :
				final int i22 = (Integer)o;
				final var t22 = (CTDLblsImpl)target;
				t22.removeDLbl(i22);
				break;
			// Cases 23, 27 and 28 all call removeSer on different chart classes, so the opCode
			// alone decides which cast must succeed.
			case 23 :
				final int i23 = (Integer)o;
				final var t23 = (CTDoughnutChartImpl)target;
				t23.removeSer(i23);
				break;
			case 24 :
				final int i24 = (Integer)o;
				final var t24 = (CTExtensionListImpl)target;
				t24.removeExt(i24);
				break;
			case 25 :
				final int i25 = (Integer)o;
				final var t25 = (CTLegendImpl)target;
				t25.removeLegendEntry(i25);
				break;
			case 26 :
				final int i26 = (Integer)o;
				final var t26 = (CTNumDataImpl)target;
				t26.removePt(i26);
				break;
			case 27 :
				final int i27 = (Integer)o;
				final var t27 = (CTPie3DChartImpl)target;
				t27.removeSer(i27);
				break;
			case 28 :
				final int i28 = (Integer)o;
				final var t28 = (CTPieChartImpl)target;
				t28.removeSer(i28);
				break;
			default:
				// Every unlisted opCode lands here, so a wrong code removes a pie-series data
				// point when the target is a CTPieSerImpl and throws ClassCastException otherwise.
				final int i29 = (Integer)o;
				final var t29 = (CTPieSerImpl)target;
				t29.removeDPt(i29);
		}
	}
}
