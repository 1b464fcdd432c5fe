/*
 * Lists the annotation tools as enum constants and provides an explicit array of all of them. Both
 * lists hold the same 23 constants in the same order, so a tool's position in the array matches
 * its ordinal.
 */
package us.zoom.sdk;

public enum ZoomVideoSDKAnnotationToolType {
    /**
     * First constant, so its ordinal is 0 and it sits at index 0 of getAllToolTypes.
     */
    ZoomVideoSDKAnnotationToolType_None,
    ZoomVideoSDKAnnotationToolType_Pen,
    ZoomVideoSDKAnnotationToolType_HighLighter,

    ZoomVideoSDKAnnotationToolType_AutoLine,
    ZoomVideoSDKAnnotationToolType_AutoRectangle,
    ZoomVideoSDKAnnotationToolType_AutoEllipse,
    ZoomVideoSDKAnnotationToolType_AutoArrow,

    ZoomVideoSDKAnnotationToolType_AutoRectangleFill,
    ZoomVideoSDKAnnotationToolType_AutoEllipseFill,


    ZoomVideoSDKAnnotationToolType_SpotLight,
    ZoomVideoSDKAnnotationToolType_Arrow,

    ZoomVideoSDKAnnotationToolType_ERASER,
    ZoomVideoSDKAnnotationToolType_Picker,
    ZoomVideoSDKAnnotationToolType_AutoRectangleSemiFill,
    ZoomVideoSDKAnnotationToolType_AutoEllipseSemiFill,
    ZoomVideoSDKAnnotationToolType_AutoDoubleArrow,
    ZoomVideoSDKAnnotationToolType_AutoDiamond,

    ZoomVideoSDKAnnotationToolType_AutoStampArrow,
    ZoomVideoSDKAnnotationToolType_AutoStampCheck,
    ZoomVideoSDKAnnotationToolType_AutoStampX,
    ZoomVideoSDKAnnotationToolType_AutoStampStar,
    ZoomVideoSDKAnnotationToolType_AutoStampHeart,
    ZoomVideoSDKAnnotationToolType_AutoStampQm;

    /**
     * Builds a fresh array on each call, so a caller can change it without affecting anyone else.
     * The array repeats the declaration order exactly, which makes array index equal ordinal; for
     * example Pen is at index 1 and AutoStampQm at index 22. Adding or moving a constant means
     * editing this list in the same place, or the index-to-ordinal match breaks.
     */
    public static ZoomVideoSDKAnnotationToolType[] getAllToolTypes()
    {
        return new ZoomVideoSDKAnnotationToolType[]{
                ZoomVideoSDKAnnotationToolType_None,
                ZoomVideoSDKAnnotationToolType_Pen,
                ZoomVideoSDKAnnotationToolType_HighLighter,

                ZoomVideoSDKAnnotationToolType_AutoLine,
                ZoomVideoSDKAnnotationToolType_AutoRectangle,
                ZoomVideoSDKAnnotationToolType_AutoEllipse,
                ZoomVideoSDKAnnotationToolType_AutoArrow,

                ZoomVideoSDKAnnotationToolType_AutoRectangleFill,
                ZoomVideoSDKAnnotationToolType_AutoEllipseFill,


                ZoomVideoSDKAnnotationToolType_SpotLight,
                ZoomVideoSDKAnnotationToolType_Arrow,

                ZoomVideoSDKAnnotationToolType_ERASER,
                ZoomVideoSDKAnnotationToolType_Picker,
                ZoomVideoSDKAnnotationToolType_AutoRectangleSemiFill,
                ZoomVideoSDKAnnotationToolType_AutoEllipseSemiFill,
                ZoomVideoSDKAnnotationToolType_AutoDoubleArrow,
                ZoomVideoSDKAnnotationToolType_AutoDiamond,

                ZoomVideoSDKAnnotationToolType_AutoStampArrow,
                ZoomVideoSDKAnnotationToolType_AutoStampCheck,
                ZoomVideoSDKAnnotationToolType_AutoStampX,
                ZoomVideoSDKAnnotationToolType_AutoStampStar,
                ZoomVideoSDKAnnotationToolType_AutoStampHeart,
                ZoomVideoSDKAnnotationToolType_AutoStampQm,
        };
    }
}
