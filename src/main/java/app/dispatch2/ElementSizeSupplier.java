/*
 * Produces one value from a target held as a plain Object; opCode, fixed at construction, decides
 * both the cast and the accessor. Most cases report the length of a repeated child list of an
 * XMLBeans-generated bean, boxed to Integer. Cases 3 to 8 instead return a property of a POI
 * record, formula, class id or key, so callers must not assume an Integer result. The list cases
 * pair with ElementRemover: codes 0 to 2 are identical, and codes 9 to 28 here size the type that
 * ElementRemover removes from at one code higher.
 */
package app.dispatch2;

import java.util.function.Supplier;

import javax.crypto.SecretKey;

import org.apache.poi.hpsf.ClassID;
import org.apache.poi.hssf.eventusermodel.dummyrecord.MissingRowDummyRecord;
import org.apache.poi.hssf.record.common.FeatFormulaErr2;
import org.apache.poi.hssf.record.common.FeatSmartTag;
import org.apache.poi.ss.formula.Formula;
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
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarSerImpl;

public final class ElementSizeSupplier implements Supplier {
	public ElementSizeSupplier(Object target, int opCode) {
		this.opCode = opCode;
		this.target = target;
	}

	// selects the target type and the value get() returns from it
	public final int opCode;
	public final Object target;

	@Override
	public final Object get() {
		// Any opCode outside 0 to 28 falls to default and expects a CTRadarSerImpl, the one list
		// type here with no ElementRemover counterpart.
		switch (opCode) {
			case 0  : return ((ExtensionconfigImpl)target).sizeOfInterfaceArray();
			case 1  : return ((DownloadedSchemaEntryImpl)target).sizeOfSchemaLocationArray();
			case 2  : return ((DownloadedSchemasDocumentImpl.DownloadedSchemasImpl)target).sizeOfEntryArray();
			// Cases 3 to 8 return a string, a row number, a raw error-check value, a property
			// value, a byte array and an expression reference, in that order, rather than a list
			// size.
			case 3  : return ((ClassID)target).toString();
			case 4  : return ((MissingRowDummyRecord)target).getRowNumber();
			case 5  : return ((FeatFormulaErr2)target)._getRawErrorCheckValue();
			case 6  : {
				final FeatSmartTag t6 = (FeatSmartTag)target;
				// Looks up the generic property named data and invokes it to obtain the value; if
				// the record has no such entry, the lookup yields null and this line throws
				// NullPointerException.
				return t6.getGenericProperties().get("data").get();
			}
			// For a key that does not support encoding, getEncoded returns null, and get passes
			// that through unchanged.
			case 7  : return ((SecretKey)target).getEncoded();
			case 8  : return ((Formula)target).getExpReference();
			case 9  : return ((KeybaseImpl)target).sizeOfFieldArray();
			case 10 : return ((UnionDocumentImpl.UnionImpl)target).sizeOfSimpleTypeArray();
			case 11 : return ((CRLRefsTypeImpl)target).sizeOfCRLRefArray();
			case 12 : return ((CRLValuesTypeImpl)target).sizeOfEncapsulatedCRLValueArray();
			case 13 : return ((CertIDListTypeImpl)target).sizeOfCertArray();
			case 14 : return ((ClaimedRolesListTypeImpl)target).sizeOfClaimedRoleArray();
			case 15 : return ((CommitmentTypeIndicationTypeImpl)target).sizeOfObjectReferenceArray();
			case 16 : return ((CommitmentTypeQualifiersListTypeImpl)target).sizeOfCommitmentTypeQualifierArray();
			case 17 : return ((OCSPRefsTypeImpl)target).sizeOfOCSPRefArray();
			case 18 : return ((OCSPValuesTypeImpl)target).sizeOfEncapsulatedOCSPValueArray();
			case 19 : return ((SigPolicyQualifiersListTypeImpl)target).sizeOfSigPolicyQualifierArray();
			case 20 : return ((CTCustSplitImpl)target).sizeOfSecondPiePtArray();
			case 21 : return ((CTDLblsImpl)target).sizeOfDLblArray();
			case 22 : return ((CTDoughnutChartImpl)target).sizeOfSerArray();
			case 23 : return ((CTExtensionListImpl)target).sizeOfExtArray();
			case 24 : return ((CTLegendImpl)target).sizeOfLegendEntryArray();
			case 25 : return ((CTNumDataImpl)target).sizeOfPtArray();
			// Cases 22, 26 and 27 all call sizeOfSerArray on different chart classes, so only
			// opCode decides which cast must succeed.
			case 26 : return ((CTPie3DChartImpl)target).sizeOfSerArray();
			case 27 : return ((CTPieChartImpl)target).sizeOfSerArray();
			case 28 : return ((CTPieSerImpl)target).sizeOfDPtArray();
			default   : return ((CTRadarSerImpl)target).sizeOfDPtArray();
		}
	}
}
