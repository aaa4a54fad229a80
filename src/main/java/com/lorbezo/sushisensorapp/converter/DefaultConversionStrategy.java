/*
 * Converts pressure values from MPa to each supported unit code, and back, with one UnitConverter
 * call per code. convert and reverseConvert switch over the same set of codes, so each code's
 * conversion has its inverse in the matching case of the other switch. Code 22 (MPa) and unknown
 * codes are identities in both directions.
 */
package com.lorbezo.sushisensorapp.converter;

import com.lorbezo.sushisensorapp.util.UnitConverter;

/**
 * Pressure, from MPa (code 22) to the unit codes of units.UnitConverter's pressure labels. Other
 * codes keep the value.
 */
public class DefaultConversionStrategy implements UnitStrategy {

    @Override
    public float convert(int unit, float value) {
        // Codes 23 and 24 mean hPa and bar here, but AlternateUnitStrategy reads the same numbers
        // as kilovolts and megavolts, so what a code means depends on which strategy the
        // LimitConverter holds.
        switch (unit) {
            case 11: // Pa
                return UnitConverter.mpaToPa(value);
            case 14: // GPa
                return UnitConverter.mpaToGpa(value);
            case 21: // kPa
                return UnitConverter.mpaToKpa(value);
            case 23: // hPa
                // MPa to hPa is a factor of ten thousand, and MPa to bar in the next case is a
                // factor of ten, so general multipliers are used here instead of named pressure
                // methods.
                return UnitConverter.multiplyByTenThousand(value);
            case 24: // bar
                return UnitConverter.multiplyByTen(value);
            case 25: // mbar
                return UnitConverter.mpaToMbar(value);
            case 26: // mmH2O
                return UnitConverter.mpaToMmH2O(value);
            case 27: // mmH2O (68 °F)
                return UnitConverter.mpaToMmH2O68F(value);
            case 28: // mmAq
                return UnitConverter.mpaToMmAq(value);
            case 29: // mmWG
                return UnitConverter.mpaToMmWG(value);
            case 30: // mmHg
                return UnitConverter.mpaToMmHg(value);
            case 31: // inHg
                return UnitConverter.mpaToInHg(value);
            case 32: // gf/cm2
                return UnitConverter.mpaToGfPerCm2(value);
            case 33: // kgf/cm2
                return UnitConverter.mpaToKgfPerCm2(value);
            case 34: // inH2O
                return UnitConverter.mpaToInH2O(value);
            case 35: // inH2O (68 °F)
                return UnitConverter.mpaToInH2O68F(value);
            case 36: // ftH2O
                return UnitConverter.mpaToFtH2O(value);
            case 37: // ftH2O (68 °F)
                return UnitConverter.mpaToFtH2O68F(value);
            case 38: // psi
                return UnitConverter.mpaToPsi(value);
            // MPa itself (22) has no case and comes back unchanged, so convert(22, 0.6f) gives
            // 0.6f.
            default:
                return value;
        }
    }

    @Override
    public float reverseConvert(int unit, float value) {
        // Each case undoes the convert case with the same code. A new unit needs a case in both
        // switches, or values entered in that unit would not come back to MPa.
        switch (unit) {
            case 11:
                return UnitConverter.paToMpa(value);
            case 14:
                return UnitConverter.gpaToMpa(value);
            case 21:
                return UnitConverter.kpaToMpa(value);
            case 23:
                return UnitConverter.hpaToMpa(value);
            case 24:
                return UnitConverter.barToMpa(value);
            case 25:
                return UnitConverter.mbarToMpa(value);
            case 26:
                return UnitConverter.mmH2OToMpa(value);
            case 27:
                return UnitConverter.mmH2O68FToMpa(value);
            case 28:
                return UnitConverter.mmAqToMpa(value);
            case 29:
                return UnitConverter.mmWGToMpa(value);
            case 30:
                return UnitConverter.mmHgToMpa(value);
            case 31:
                return UnitConverter.inHgToMpa(value);
            case 32:
                return UnitConverter.gfPerCm2ToMpa(value);
            case 33:
                return UnitConverter.kgfPerCm2ToMpa(value);
            case 34:
                return UnitConverter.inH2OToMpa(value);
            case 35:
                return UnitConverter.inH2O68FToMpa(value);
            case 36:
                return UnitConverter.ftH2OToMpa(value);
            case 37:
                return UnitConverter.ftH2O68FToMpa(value);
            case 38:
                return UnitConverter.psiToMpa(value);
            default:
                return value;
        }
    }
}
