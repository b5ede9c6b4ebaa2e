// Stand-in for the SVGA player's SVGAVideoEntity: a parsed animation; nothing is decoded or drawn, so it carries no content.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    SVGAVideoEntity() {
    }
}
