/*
 * Reports how many elements one child list of a rich-text run-property element currently holds, as
 * a boxed Integer through the raw Supplier interface, with the selector choosing the list. It
 * takes no index, so its count n gives the positions 0 to n-1 that RunPropertyArrayGetter,
 * RunPropertyArrayRemover and RunPropertyArraySetter can read, delete or replace in that list.
 * Each of those adapters uses its own selector numbers for the same list, though.
 */
package app.sheet.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;

public final class RunPropertySizeSupplier implements Supplier {
    // chooses which array's size is returned
    public final int selector;
    public final CTRPrEltImpl target;

    public RunPropertySizeSupplier(final CTRPrEltImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public Object get() {
        final Object result;

        switch (this.selector) {

            // Selectors 0 to 13 map to fixed lists, with outline at 8 after B at 7. A result of 0
            // means the chosen list is empty.
            case 0:
                result = Integer.valueOf(this.target.sizeOfCharsetArray());
                break;

            case 1:
                result = Integer.valueOf(this.target.sizeOfStrikeArray());
                break;

            case 2:
                result = Integer.valueOf(this.target.sizeOfUArray());
                break;

            case 3:
                result = Integer.valueOf(this.target.sizeOfColorArray());
                break;

            case 4:
                result = Integer.valueOf(this.target.sizeOfCondenseArray());
                break;

            case 5:
                result = Integer.valueOf(this.target.sizeOfIArray());
                break;

            case 6:
                result = Integer.valueOf(this.target.sizeOfSchemeArray());
                break;

            case 7:
                result = Integer.valueOf(this.target.sizeOfBArray());
                break;

            case 8:
                result = Integer.valueOf(this.target.sizeOfOutlineArray());
                break;

            case 9:
                result = Integer.valueOf(this.target.sizeOfSzArray());
                break;

            case 10:
                result = Integer.valueOf(this.target.sizeOfFamilyArray());
                break;

            case 11:
                result = Integer.valueOf(this.target.sizeOfRFontArray());
                break;

            case 12:
                result = Integer.valueOf(this.target.sizeOfShadowArray());
                break;

            case 13:
                result = Integer.valueOf(this.target.sizeOfExtendArray());
                break;

            // Any other selector, such as 14 or -1, returns the vertical-alignment count rather
            // than failing.
            default:
                result = Integer.valueOf(this.target.sizeOfVertAlignArray());
        }

        return result;
    }
}
