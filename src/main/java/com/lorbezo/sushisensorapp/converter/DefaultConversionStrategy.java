package com.lorbezo.sushisensorapp.converter;

import com.lorbezo.sushisensorapp.util.UnitConverter;

/**
 * Pressure, from MPa (code 22) to the unit codes of units.UnitConverter's pressure labels. Other
 * codes keep the value.
 */
public class DefaultConversionStrategy implements UnitStrategy {

    @Override
    public float convert(int unit, float value) {
        // The sensor reports MPa (code 22), so that code has no case and falls through to default
        // unchanged. Unknown codes also pass through without an error, so a wrong code shows an
        // unconverted MPa value.
        switch (unit) {
            case 11: // Pa
                return UnitConverter.scaleUpMillionD(value);
            case 14: // GPa
                return UnitConverter.divideKiloB(value);
            case 21: // kPa
                return UnitConverter.multiplyKiloC(value);
            case 23: // hPa
                return UnitConverter.multiplyByTenThousand(value);
            case 24: // bar
                return UnitConverter.multiplyByTen(value);
            case 25: // mbar
                return UnitConverter.multiplyTenThousandO(value);
            case 26: // mmH2O
                return UnitConverter.divideFactorU(value);
            // The 68 °F water-column units call their own helpers, separate from the plain ones at
            // codes 26, 34 and 36.
            case 27: // mmH2O (68 °F)
                return UnitConverter.divideFactorW(value);
            case 28: // mmAq
                return UnitConverter.divideFactorUnitQ(value);
            case 29: // mmWG
                return UnitConverter.divideFactorUnitT(value);
            case 30: // mmHg
                return UnitConverter.divideFactorX(value);
            case 31: // inHg
                return UnitConverter.divideFactorQ(value);
            case 32: // gf/cm2
                return UnitConverter.divideFactorM(value);
            case 33: // kgf/cm2
                return UnitConverter.divideFactorS(value);
            case 34: // inH2O
                return UnitConverter.divideFactorO(value);
            case 35: // inH2O (68 °F)
                return UnitConverter.divideFactorP(value);
            case 36: // ftH2O
                return UnitConverter.divideFactorK(value);
            case 37: // ftH2O (68 °F)
                return UnitConverter.divideFactorL(value);
            case 38: // psi
                return UnitConverter.divideFactorZ(value);
            default:
                return value;
        }
    }

    @Override
    public float reverseConvert(int unit, float value) {
        // Each case must mirror the same code in convert; a code added only there would come back
        // unchanged here.
        switch (unit) {
            case 11:
                return UnitConverter.divideMillionV(value);
            case 14:
                return UnitConverter.multiplyKiloM(value);
            case 21:
                return UnitConverter.scaleFactorS(value);
            case 23:
                return UnitConverter.divideTenThousandN(value);
            case 24:
                return UnitConverter.divideByTenX(value);
            case 25:
                return UnitConverter.divideTenThousandT(value);
            case 26:
                return UnitConverter.scaleFactorV(value);
            case 27:
                return UnitConverter.scaleFactorX(value);
            case 28:
                return UnitConverter.scaleFactorW(value);
            case 29:
                return UnitConverter.scaleFactorZ(value);
            case 30:
                return UnitConverter.scaleFactorY(value);
            case 31:
                return UnitConverter.scaleFactorQ(value);
            case 32:
                return UnitConverter.scaleFactorM(value);
            case 33:
                return UnitConverter.scaleFactorU(value);
            case 34:
                return UnitConverter.scaleFactorO(value);
            case 35:
                return UnitConverter.scaleFactorP(value);
            case 36:
                return UnitConverter.scaleFactorK(value);
            case 37:
                return UnitConverter.scaleFactorL(value);
            case 38:
                // scaleFactorZ2 belongs to psi, while scaleFactorZ at code 29 belongs to mmWG.
                return UnitConverter.scaleFactorZ2(value);
            default:
                return value;
        }
    }
}
