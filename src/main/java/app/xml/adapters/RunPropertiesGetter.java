/*
 * Gives indexed get and insert access to the repeated children of a paragraph run properties
 * element through one Function. Its opcode, fixed at construction, picks the child kind and the
 * action. The argument is unboxed as an Integer index, and the XMLBeans child object is returned
 * untyped, so a caller must know which type its opcode produces.
 */
package app.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

/**
 * Gets or inserts the run property child at the given index, chosen by opcode.
 */
public final class RunPropertiesGetter
    implements Function  {
    /**
     * Public and final, so an instance stays bound to one branch for its lifetime.
     */
    public final int opcode;

    public final CTParaRPrImpl target;

    public RunPropertiesGetter( CTParaRPrImpl target, int opcode ) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object apply( Object t ) {
        // Most kinds sit on consecutive opcodes, get then insert; for example, opcode 0 reads a
        // highlight and 1 inserts one. Opcodes 6 and 17 insert an effect and a size child, with no
        // read branch here. Opcode 28 reads a language child, and every value past 28 or below 0
        // inserts one.
        switch (opcode) {
        case 0:
            return target.getHighlightArray( (Integer)t );
        case 1:
            return target.insertNewHighlight( (Integer)t );
        case 2:
            return target.getKernArray( (Integer)t );
        case 3:
            return target.insertNewKern( (Integer)t );
        case 4:
            return target.getBdrArray( (Integer)t );
        case 5:
            return target.insertNewBdr( (Integer)t );
        case 6:
            return target.insertNewEffect( (Integer)t );
        case 7:
            return target.getFitTextArray( (Integer)t );
        case 8:
            return target.insertNewFitText( (Integer)t );
        case 9:
            return target.getBCsArray( (Integer)t );
        case 10:
            return target.insertNewBCs( (Integer)t );
        case 11:
            return target.getBArray( (Integer)t );
        case 12:
            return target.insertNewB( (Integer)t );
        case 13:
            return target.getWArray( (Integer)t );
        case 14:
            return target.insertNewW( (Integer)t );
        case 15:
            return target.getRStyleArray( (Integer)t );
        case 16:
            return target.insertNewRStyle( (Integer)t );
        case 17:
            return target.insertNewSz( (Integer)t );
        case 18:
            return target.getEmbossArray( (Integer)t );
        case 19:
            return target.insertNewEmboss( (Integer)t );
        case 20:
            return target.getImprintArray( (Integer)t );
        case 21:
            return target.insertNewImprint( (Integer)t );
        case 22:
            return target.getEastAsianLayoutArray( (Integer)t );
        case 23:
            return target.insertNewEastAsianLayout( (Integer)t );
        case 24:
            return target.getColorArray( (Integer)t );
        case 25:
            return target.insertNewColor( (Integer)t );
        case 26:
            return target.getUArray( (Integer)t );
        case 27:
            return target.insertNewU( (Integer)t );
        case 28:
            return target.getLangArray( (Integer)t );
        default:
            return target.insertNewLang( (Integer)t );
        }
    }

}
