/*
 * Generates 16x16 PNG item textures and writes them into an output directory. main takes an
 * optional output base and jar path, opens the jar through VanillaTextures, and for each item
 * either recolours a texture loaded from the jar or, when load returns null, a procedurally drawn
 * fallback. Most pipelines end in tint and outline, which work on raw ARGB pixels; outline rings
 * the shape with a one-pixel border. The drawing helpers clip to a 16x16 canvas, and every image
 * that reaches the pixel loops is 16x16, because load rescales and blank creates that size.
 */
package com.dorretia.flybee.data;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.imageio.ImageIO;

/** Generates Flybee item-texture PNGs, tinting vanilla textures where available
 *  and falling back to procedural shapes otherwise. */
public final class FBTextureGenerator {

    /**
     * Tier colours blended into the saddle silhouettes; HONEY is also the tint and outline colour
     * for every armor variant and the default base colour for the backpack.
     */
    private static final Color HONEY      = new Color(245, 205,  70);
    private static final Color QUALITY    = new Color(248, 168, 168);
    private static final Color SUPREME    = new Color(245, 240, 224);
    private static final Color POLLEN     = new Color(250, 214,  96);

    /**
     * Shades used by the hand-drawn hive and bag textures; HIVE_OUT is their outline and STRAP and
     * HOLE colour the straps and the entrance.
     */
    private static final Color HONEY_DK   = new Color(214, 166,  54);
    private static final Color HONEY_LT   = new Color(252, 224, 122);
    private static final Color HIVE_OUT   = new Color(120, 80,  30);
    private static final Color STRAP      = new Color(108, 72,  40);
    private static final Color HOLE       = new Color( 96, 62,  28);

    /**
     * Path prefix of item textures inside the jar; block textures are given as full paths instead.
     */
    private static final String ITEM = "assets/minecraft/textures/item/";

    /**
     * args[0] overrides the output base; args[1] names the jar, and an empty path makes every load
     * return null, so every item falls back to its procedural shape.
     */
    public static void main(String[] args) throws IOException {
        File outBase = new File(args.length > 0 ? args[0] : "src/main/resources/assets/flybee/textures");
        File itemOut = new File(outBase, "item");
        // Fails with an IOException before any texture is drawn if the item directory cannot be
        // created.
        ensureDir(itemOut);
        String jarPath = args.length > 1 ? args[1] : "";

        // Try-with-resources closes the jar even when a write throws partway through.
        try (VanillaTextures vanilla = VanillaTextures.open(jarPath)) {
            // SADDLES — vanilla silhouette, recolour to honey/quality/supreme.
            BufferedImage saddle = vanilla.load(ITEM + "saddle.png");
            // One loaded saddle serves all three tiers; decorate never mutates it, because tint
            // allocates a new image and outline works on a copy.
            write(itemOut, "honeycomb_saddle",
                  decorate(saddle, HONEY,   0.45f, fallbackSaddle(HONEY)));
            write(itemOut, "quality_honeycomb_saddle",
                  decorate(saddle, QUALITY, 0.45f, fallbackSaddle(QUALITY)));
            write(itemOut, "supreme_honeycomb_saddle",
                  decorate(saddle, SUPREME, 0.45f, fallbackSaddle(SUPREME)));

            // ARMORS
            write(itemOut, "iron_honeycomb_armor",
                  decorate(vanilla.load(ITEM + "iron_horse_armor.png"), HONEY, 0.18f,
                           fallbackArmor(new Color(200, 200, 205))));
            // Armor uses a light 0.18 tint so the source metal colour stays visible, against 0.45
            // for saddles.
            write(itemOut, "gold_honeycomb_armor",
                  decorate(vanilla.load(ITEM + "golden_horse_armor.png"), HONEY, 0.18f,
                           fallbackArmor(new Color(240, 215, 90))));
            write(itemOut, "diamond_honeycomb_armor",
                  decorate(vanilla.load(ITEM + "diamond_horse_armor.png"), HONEY, 0.18f,
                           fallbackArmor(new Color(110, 220, 215))));

            // The bottle and the totem are fully procedural and ignore the jar.
            write(itemOut, "pollen_bottle", gradientBottle());
            write(itemOut, "bee_totem", beeTotemFace());
            // Bundle and nest front are loaded once and shared by both backpack variants; the nest
            // texture only supplies colours.
            BufferedImage bundle    = vanilla.load(ITEM + "bundle.png");
            BufferedImage nestFront = vanilla.load("assets/minecraft/textures/block/bee_nest_front.png");
            write(itemOut, "bee_backpack",
                  bundleWithNestPattern(bundle, nestFront, fallbackBackpack()));

            // TRIAL VARIANTS
            write(itemOut, "bee_backpack_trial",
                  bundleWithNestPattern(bundle, nestFront, fallbackBackpack()));
            write(itemOut, "bee_backpack_trial_round", roundBeehive());
            write(itemOut, "bee_backpack_trial_smooth", smoothNestBag());

            // Trial armors shrink the source into a centred 10x10 box instead of tinting it at
            // full size.
            write(itemOut, "iron_honeycomb_armor_trial",
                  condensedArmor(vanilla.load(ITEM + "iron_horse_armor.png"),
                                 fallbackArmor(new Color(200, 200, 205))));
            write(itemOut, "gold_honeycomb_armor_trial",
                  condensedArmor(vanilla.load(ITEM + "golden_horse_armor.png"),
                                 fallbackArmor(new Color(240, 215, 90))));
            write(itemOut, "diamond_honeycomb_armor_trial",
                  condensedArmor(vanilla.load(ITEM + "diamond_horse_armor.png"),
                                 fallbackArmor(new Color(110, 220, 215))));
            // The "_w" variants squeeze only the width, keeping the full 16 px height.
            write(itemOut, "iron_honeycomb_armor_trial_w",
                  narrowArmor(vanilla.load(ITEM + "iron_horse_armor.png"),
                              fallbackArmor(new Color(200, 200, 205))));
            write(itemOut, "gold_honeycomb_armor_trial_w",
                  narrowArmor(vanilla.load(ITEM + "golden_horse_armor.png"),
                              fallbackArmor(new Color(240, 215, 90))));
            write(itemOut, "diamond_honeycomb_armor_trial_w",
                  narrowArmor(vanilla.load(ITEM + "diamond_horse_armor.png"),
                              fallbackArmor(new Color(110, 220, 215))));
        }

        // The guide book is drawn after the jar is closed because it needs no source image.
        write(itemOut, "guide_book", makeFBGuideBookIcon());
        System.out.println("FBTextureGenerator: wrote textures -> " + itemOut.getAbsolutePath());
    }

    // ----------------- Recolour pipeline -----------------

    private static BufferedImage decorate(BufferedImage base, Color tier, float tintStrength,
                                          BufferedImage fallback) {
        // The fallback is built by the caller even when base is present. The untinted src is
        // passed as the outline shape; tint keeps alpha, so the mask is identical.
        BufferedImage src = base != null ? base : fallback;
        BufferedImage tinted = tint(src, tier, tintStrength);
        return outline(tinted, src, tier);
    }

    /**
     * Blends each channel linearly towards the tint, for example red 100 with HONEY red 245 at
     * strength 0.45 gives 100*0.55 + 245*0.45 = 165.25, rounded to 165. Being a convex blend,
     * results stay within 0..255 with no clamp, and alpha is carried over unchanged.
     */
    private static BufferedImage tint(BufferedImage src, Color tint, float strength) {
        int w = src.getWidth();
        int h = src.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = src.getRGB(x, y);
                int a = (rgb >>> 24) & 0xff;
                // Fully transparent pixels are written as 0, so hidden colour under alpha 0 is
                // discarded.
                if (a == 0) { out.setRGB(x, y, 0); continue; }
                int r = (rgb >> 16) & 0xff;
                int g = (rgb >>  8) & 0xff;
                int b =  rgb        & 0xff;
                int nr = Math.round(r * (1f - strength) + tint.getRed()   * strength);
                int ng = Math.round(g * (1f - strength) + tint.getGreen() * strength);
                int nb = Math.round(b * (1f - strength) + tint.getBlue()  * strength);
                out.setRGB(x, y, (a << 24) | (nr << 16) | (ng << 8) | nb);
            }
        }
        return out;
    }

    /**
     * Builds an opacity mask from shape (alpha above 0) and paints every transparent canvas pixel
     * that has an opaque 8-neighbour. The mask is indexed with canvas dimensions, so shape must be
     * at least as large as canvas.
     */
    private static BufferedImage outline(BufferedImage canvas, BufferedImage shape, Color color) {
        int w = canvas.getWidth();
        int h = canvas.getHeight();
        boolean[][] opaque = new boolean[h][w];
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++)
                opaque[y][x] = ((shape.getRGB(x, y) >>> 24) & 0xff) > 0;
        // Painting into a copy while reading the precomputed mask keeps new outline pixels from
        // spreading further, even when canvas and shape are the same image.
        BufferedImage out = copy(canvas);
        int rgb = color.getRGB();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (opaque[y][x]) continue;
                if (touches(opaque, x, y, w, h)) out.setRGB(x, y, rgb);
            }
        }
        return out;
    }

    /**
     * Checks all eight neighbours, diagonals included, so corners get outlined too; neighbours
     * outside the canvas count as transparent.
     */
    private static boolean touches(boolean[][] opaque, int x, int y, int w, int h) {
        for (int dy = -1; dy <= 1; dy++)
            for (int dx = -1; dx <= 1; dx++) {
                if (dx == 0 && dy == 0) continue;
                int nx = x + dx;
                int ny = y + dy;
                if (nx < 0 || ny < 0 || nx >= w || ny >= h) continue;
                if (opaque[ny][nx]) return true;
            }
        return false;
    }

    // Pollen Bottle: keep the source silhouette but tint the warm "contents"
    // pixels towards pink, then add a few pink drip pixels below the lowest
    // recoloured row. Other pixels are left unchanged.
    private static BufferedImage pollenContents(BufferedImage base, BufferedImage fallback) {
        // Recolours "contents" pixels 80% towards pink and records the lowest row holding such
        // pixels, along with the sum and count of their x positions.
        BufferedImage src = base != null ? base : fallback;
        Color target = new Color(232, 120, 158); // core pink to recolour TO
        int w = src.getWidth();
        int h = src.getHeight();
        BufferedImage out = copy(src);
        // find bottom-most coloured fill row to attach bubbles to
        int bottomY = -1;
        int sumX = 0;
        int count = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = src.getRGB(x, y);
                int a = (rgb >>> 24) & 0xff;
                if (a == 0) continue;
                int r = (rgb >> 16) & 0xff;
                int g = (rgb >>  8) & 0xff;
                int b =  rgb        & 0xff;
                // A pixel counts as contents when it is reddish and bright enough, for example
                // (200,150,60) qualifies while (120,120,200) does not.
                boolean contents = r > b + 25 && r > 110;
                if (contents) {
                    float s = 0.80f;
                    int nr = Math.round(r * (1f - s) + target.getRed()   * s);
                    int ng = Math.round(g * (1f - s) + target.getGreen() * s);
                    int nb = Math.round(b * (1f - s) + target.getBlue()  * s);
                    out.setRGB(x, y, (a << 24) | (nr << 16) | (ng << 8) | nb);
                    // A lower row resets the running sum; pixels on the current lowest row
                    // accumulate, so the drip column is that row's integer mean x, e.g. x 5, 6 and
                    // 7 give 6.
                    if (y > bottomY) { bottomY = y; sumX = x; count = 1; }
                    else if (y == bottomY) { sumX += x; count++; }
                }
            }
        }
        // With no matching pixel count stays 0 and no drip is added; the three drip pixels at
        // bottomY+1..+3 are clipped to the image height.
        if (count > 0) {
            // centre column of the bottom fill row
            int cx = sumX / count;
            // small bubbles just under the fill (use the core pink, not crest)
            for (int dy = 1; dy <= 2; dy++) {
                int y = bottomY + dy;
                if (y < h) out.setRGB(cx, y, target.getRGB());
            }
            int dropY = bottomY + 3;
            if (dropY < h) out.setRGB(cx, dropY, target.getRGB());
        }
        return out;
    }

    // Pollen Bottle: hand-authored 16x16 glass bottle with a blue -> pink
    // vertical gradient fill (top sky-blue, bottom hot-pink). Outline keeps
    // the pixel-art look.
    private static BufferedImage gradientBottle() {
        // Glass colours carry alpha 235, which still counts as opaque for outline.
        BufferedImage img = blank();
        Color glass     = new Color(206, 224, 232, 235);
        Color glassLt   = new Color(236, 246, 250, 235);
        Color cork      = new Color(150, 110, 64);
        Color corkDk    = new Color(120,  86, 48);
        Color topCol    = new Color(150, 214, 244);  // sky blue
        Color bottomCol = new Color(244, 158, 196);  // hot pink

        // neck + rim
        fillRect(img, 6, 1, 4, 1, corkDk);   // cork top
        // Cork and neck share x 6..9; the rim directly below continues the neck into the flask.
        fillRect(img, 6, 2, 4, 2, cork);     // neck
        fillRect(img, 6, 4, 4, 2, glass);    // rim

        // flask body rows y=6..14
        // each row: {x start, x end (exclusive), y}
        int[][] body = {
            {5,10,6},{4,11,7},
            {3,12,8},{3,12,9},{3,12,10},{3,12,11},{3,12,12},
            {4,11,13},{5,10,14}
        };
        // fillTop and fillBottom match the first and last body rows, so t runs from exactly 0 to
        // 1.
        int fillTop = 6;
        int fillBottom = 14;
        for (int[] row : body) {
            int x0 = row[0], x1 = row[1], y = row[2];
            for (int x = x0; x < x1; x++) {
                // The leftmost two pixels of each row get the lighter glass; the gradient pass
                // then overwrites the second, leaving only the edge pixel light.
                Color base = (x <= x0 + 1) ? glassLt : glass;
                img.setRGB(x, y, base.getRGB());
            }
        }
        // gradient fill across body interior
        for (int[] row : body) {
            // The interior excludes one pixel on each side, so the glass rim remains around the
            // fill.
            int x0 = row[0] + 1, x1 = row[1] - 1, y = row[2];
            // Row 10 gives t = 4/8 = 0.5, a colour halfway between sky blue and pink of
            // (197,186,220).
            float t = (float)(y - fillTop) / (float)(fillBottom - fillTop);
            Color c = lerp(topCol, bottomCol, t);
            for (int x = x0; x < x1; x++) img.setRGB(x, y, c.getRGB());
        }
        // small glass highlight
        img.setRGB(5, 8, glassLt.getRGB());

        // Passing img as both canvas and shape outlines the finished bottle, cork included.
        return outline(img, img, new Color(70, 86, 96));
    }

    /**
     * t is clamped to 0..1 so channels stay valid for Color; the result is always fully opaque
     * because alpha is not interpolated.
     */
    private static Color lerp(Color a, Color b, float t) {
        if (t < 0) t = 0;
        if (t > 1) t = 1;
        int r = Math.round(a.getRed()   + (b.getRed()   - a.getRed())   * t);
        int g = Math.round(a.getGreen() + (b.getGreen() - a.getGreen()) * t);
        int bl = Math.round(a.getBlue() + (b.getBlue()  - a.getBlue())  * t);
        return new Color(r, g, bl);
    }

    // Bee Totem face: oval face (top lighter) with two horizontal stripes,
    // antennae, bee cheeks and a smile, within the 16px item-texture format.
    private static BufferedImage beeTotemFace() {
        // Draws an ellipse by testing each pixel centre against the normalised equation, then
        // layers stripes, features and an outline, so later steps overwrite earlier ones.
        BufferedImage img = blank();
        Color face     = new Color(247, 206, 70);
        Color faceLt   = new Color(252, 228, 130);
        Color band     = new Color(214, 160, 44);
        Color feat     = new Color(140, 96, 24);

        // oval face: rows up to y=5 lighter
        double cx = 7.5, cy = 8.5, rx = 6.0, ry = 6.4;
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) {
                double nx = (x - cx) / rx;
                double ny = (y - cy) / ry;
                // Row 0 lies outside the ellipse, (8.5/6.4)^2 being about 1.76, so the face starts
                // below the antenna tips.
                if (nx * nx + ny * ny <= 1.0) {
                    Color c = (y <= 5) ? faceLt : face;
                    img.setRGB(x, y, c.getRGB());
                }
            }
        }
        // two horizontal stripes across the face
        for (int x = 0; x < 16; x++) {
            // Stripes only recolour pixels already inside the face, leaving the silhouette
            // unchanged.
            if (alpha(img, x, 6) != 0) img.setRGB(x, 6, band.getRGB());
            if (alpha(img, x, 11) != 0) img.setRGB(x, 11, band.getRGB());
        }

        // bee antennae (top), two hooks
        plotOpaqueAny(img, 5, 1, feat); plotOpaqueAny(img, 5, 2, feat); plotOpaqueAny(img, 4, 0, feat);
        // plotOpaqueAny paints transparent pixels too, which lets the antenna hooks stand outside
        // the oval and still get outlined.
        plotOpaqueAny(img, 10, 1, feat); plotOpaqueAny(img, 10, 2, feat); plotOpaqueAny(img, 11, 0, feat);

        // bee cheeks
        fillRect(img, 5, 8, 2, 2, feat);
        fillRect(img, 9, 8, 2, 2, feat);

        // cute smile
        img.setRGB(6, 13, feat.getRGB());
        img.setRGB(7, 14, feat.getRGB());
        img.setRGB(8, 14, feat.getRGB());
        img.setRGB(9, 13, feat.getRGB());

        // The outline is applied last so it rings the antennae as well as the face.
        return outline(img, img, new Color(120, 80, 20));
    }

    /**
     * Clips to a fixed 16x16 bound, unlike plotOpaque, which also refuses transparent pixels.
     */
    private static void plotOpaqueAny(BufferedImage img, int x, int y, Color c) {
        if (x < 0 || y < 0 || x >= 16 || y >= 16) return;
        img.setRGB(x, y, c.getRGB());
    }

    // Apply high-contrast shading from the vanilla bundle silhouette onto a
    // textured nest-front crop. The shape shading uses luminance of bundle
    // shape; nest texture is only a colour source so the bag stays compact.
    private static BufferedImage bundleWithNestPattern(BufferedImage bundle,
                                                       BufferedImage nest,
                                                       BufferedImage fallback) {
        // The bundle gives shape and light; the nest pixel at the same coordinate gives the
        // colour, with HONEY used when the nest is absent or transparent there.
        BufferedImage shape = bundle != null ? bundle : fallback;
        int w = shape.getWidth();
        int h = shape.getHeight();
        BufferedImage out = blank();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int srgb = shape.getRGB(x, y);
                int sa = (srgb >>> 24) & 0xff;
                if (sa == 0) continue;
                int sr = (srgb >> 16) & 0xff;
                int sg = (srgb >>  8) & 0xff;
                int sb =  srgb        & 0xff;
                // Luminance with the common 0.299/0.587/0.114 weights, scaled to 0..1.
                double lum = (0.299 * sr + 0.587 * sg + 0.114 * sb) / 255.0;

                Color base = HONEY;
                if (nest != null) {
                    int nrgb = nest.getRGB(x, y);
                    // new Color(int) ignores the nest pixel's alpha; the output alpha always comes
                    // from the bundle shape.
                    if (((nrgb >>> 24) & 0xff) != 0) base = new Color(nrgb);
                }
                // shade runs from 0.55 for black to 1.25 for white, so bright bundle pixels can
                // push channels past 255; for example HONEY red 245 * 1.25 = 306, which clamp cuts
                // to 255.
                double shade = 0.55 + lum * 0.70;
                int nr = clamp((int) Math.round(base.getRed()   * shade));
                int ng = clamp((int) Math.round(base.getGreen() * shade));
                int nb = clamp((int) Math.round(base.getBlue()  * shade));
                out.setRGB(x, y, (sa << 24) | (nr << 16) | (ng << 8) | nb);
            }
        }
        // Strong hive outline for readability at 16x16.
        return outline(out, shape, new Color(40, 26, 14));
    }

    // Vanilla armor scaled down to a centred 10x10, then tinted and outlined.
    private static BufferedImage condensedArmor(BufferedImage base, BufferedImage fallback) {
        // off = (16 - 10) / 2 = 3 places the armor in columns and rows 3..12, leaving room for the
        // outline.
        BufferedImage src = base != null ? base : fallback;
        int size = 10;
        int off = (16 - size) / 2;
        BufferedImage small = blank();
        Graphics2D g = small.createGraphics();
        // Nearest-neighbour scaling keeps hard pixel edges rather than blending colours.
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                           RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
        g.drawImage(src, off, off, size, size, null);
        g.dispose();
        BufferedImage tinted = tint(small, HONEY, 0.18f);
        // The mask comes from the scaled image, so the outline follows the shrunk silhouette.
        return outline(tinted, small, HONEY);
    }

    // Hand-pixel round beehive: oval silhouette + banded comb rows +
    // central entry hole.
    private static BufferedImage roundBeehive() {
        BufferedImage img = blank();
        // Same ellipse test as the totem face, with its centre and radii changed.
        double cx = 7.5, cy = 8.2, rx = 6.2, ry = 6.6;
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) {
                double nx = (x - cx) / rx;
                double ny = (y - cy) / ry;
                if (nx * nx + ny * ny <= 1.0) {
                    // Hexagonal-ish banding rows
                    Color c = (y % 3 == 1) ? HONEY_DK : (y <= 4 ? HONEY_LT : HONEY);
                    img.setRGB(x, y, c.getRGB());
                }
            }
        }
        // top carrying strap
        fillRect(img, 7, 1, 2, 1, HONEY_DK);
        // entrance hole
        fillRect(img, 7, 11, 2, 2, HOLE);
        // The strap pixel and the entrance are drawn before outlining, so the outline also follows
        // any strap pixel lying above the oval.
        return outline(img, img, HIVE_OUT);
    }

    // Square-ish nest bag with a flap, comb pattern and two straps.
    private static BufferedImage smoothNestBag() {
        BufferedImage img = blank();
        // Body covers x 3..12, y 5..14; the flap covers x 4..11, y 2..5 and is drawn second, so it
        // overlaps the body's top row.
        roundedRect(img, 3, 5, 10, 10, HONEY);
        roundedRect(img, 4, 2, 8, 4, HONEY_DK);
        for (int y = 6; y <= 13; y++) {
            for (int x = 3; x <= 12; x++) {
                if (alpha(img, x, y) == 0) continue;
                // Odd rows shift the pattern by one column, for example y=6 darkens x 3, 6, 9, 12
                // and y=7 darkens x 5, 8, 11, which staggers the comb cells.
                int mod = (y % 2 == 0) ? (x % 3) : ((x + 1) % 3);
                if (mod == 0) img.setRGB(x, y, HONEY_DK.getRGB());
            }
        }
        // Straps and buckles go through plotOpaque, so they never extend beyond the bag
        // silhouette.
        strapOver(img, 5, 5, 14);
        strapOver(img, 10, 5, 14);
        plotOpaque(img, 5, 9, new Color(70, 70, 75));
        plotOpaque(img, 10, 9, new Color(70, 70, 75));
        return outline(img, img, HIVE_OUT);
    }

    /**
     * Corners are cleared to fully transparent after filling; unlike fillRect, those corner writes
     * are not bounds-checked, so the rectangle must lie inside the image.
     */
    private static void roundedRect(BufferedImage img, int x, int y, int w, int h, Color c) {
        fillRect(img, x, y, w, h, c);
        img.setRGB(x, y, 0);
        img.setRGB(x + w - 1, y, 0);
        img.setRGB(x, y + h - 1, 0);
        img.setRGB(x + w - 1, y + h - 1, 0);
    }

    /**
     * Both ends are inclusive, so 5..14 covers ten rows.
     */
    private static void strapOver(BufferedImage img, int x, int y0, int y1) {
        for (int y = y0; y <= y1; y++) plotOpaque(img, x, y, STRAP);
    }

    /**
     * Skips out-of-range and transparent pixels, which limits decoration to the existing shape.
     */
    private static void plotOpaque(BufferedImage img, int x, int y, Color c) {
        if (x < 0 || y < 0 || x >= 16 || y >= 16) return;
        if (alpha(img, x, y) == 0) return;
        img.setRGB(x, y, c.getRGB());
    }

    private static int alpha(BufferedImage img, int x, int y) {
        return (img.getRGB(x, y) >>> 24) & 0xff;
    }

    // Vanilla armor squeezed horizontally to a centred 10 px width at full
    // 16 px height, then tinted and outlined.
    private static BufferedImage narrowArmor(BufferedImage base, BufferedImage fallback) {
        BufferedImage src = base != null ? base : fallback;
        // off = (16 - 10) / 2 = 3 puts the squeezed armor in columns 3..12 at full height, so only
        // the sides can gain outline pixels.
        int targetW = 10; // 3px margin each side
        int off = (16 - targetW) / 2;
        BufferedImage narrow = blank();
        Graphics2D g = narrow.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
        g.drawImage(src, off, 0, targetW, 16, null);
        g.dispose();
        BufferedImage tinted = tint(narrow, HONEY, 0.18f);
        return outline(tinted, narrow, HONEY);
    }

    /**
     * Only needed where a shading factor above 1 can overflow a channel.
     */
    private static int clamp(int v) { return v < 0 ? 0 : (v > 255 ? 255 : v); }

    /**
     * Two overlapping rectangles form the fallback saddle, filled with the tier colour, so tinting
     * towards that same colour leaves it unchanged: c*0.55 + c*0.45 = c.
     */
    private static BufferedImage fallbackSaddle(Color body) {
        BufferedImage img = blank();
        fillRect(img, 3, 6, 10, 6, body);
        fillRect(img, 2, 8, 12, 2, body);
        return img;
    }

    /**
     * A 10x8 plate with a darker 6x2 tab below it, spanning rows 3..12.
     */
    private static BufferedImage fallbackArmor(Color metal) {
        BufferedImage img = blank();
        fillRect(img, 3, 3, 10, 8, metal);
        fillRect(img, 5, 11, 6, 2, metal.darker());
        return img;
    }

    /**
     * Neck, glass body and a pollen fill drawn over the lower body, each rectangle overwriting the
     * previous one.
     */
    private static BufferedImage fallbackBottle() {
        BufferedImage img = blank();
        fillRect(img, 6, 2, 4, 2, new Color(190, 215, 225));
        fillRect(img, 4, 4, 8, 10, new Color(190, 215, 225));
        fillRect(img, 5, 8, 6, 5, POLLEN);
        return img;
    }

    /**
     * Brown bag with a honey patch in its lower middle.
     */
    private static BufferedImage fallbackBackpack() {
        BufferedImage img = blank();
        fillRect(img, 3, 3, 10, 11, new Color(95, 70, 45));
        fillRect(img, 6, 9, 4, 4, HONEY);
        return img;
    }

    /**
     * Holds a ZipFile that may be null; null stands for no jar, and then every load returns null
     * so callers take their fallback.
     */
    private static final class VanillaTextures implements AutoCloseable {
        private final ZipFile zip;

        private VanillaTextures(ZipFile zip) { this.zip = zip; }

        /**
         * Never throws: an unreadable jar is reported on standard output and treated like no jar.
         */
        static VanillaTextures open(String jarPath) {
            if (jarPath == null || jarPath.isEmpty()) return new VanillaTextures(null);
            try {
                return new VanillaTextures(new ZipFile(jarPath));
            } catch (IOException e) {
                System.out.println("FBTextureGenerator: could not open vanilla jar (" + jarPath
                        + "), using procedural fallbacks: " + e.getMessage());
                return new VanillaTextures(null);
            }
        }

        /**
         * Returns null for a missing entry, an image format ImageIO cannot decode, or an I/O
         * error.
         */
        BufferedImage load(String path) {
            if (zip == null) return null;
            ZipEntry e = zip.getEntry(path);
            if (e == null) return null;
            try (InputStream in = zip.getInputStream(e)) {
                BufferedImage src = ImageIO.read(in);
                if (src == null) return null;
                // Redrawing into a new 16x16 ARGB image means every caller can assume that size
                // and format whatever the source size.
                BufferedImage out = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
                out.getGraphics().drawImage(src, 0, 0, 16, 16, null);
                return out;
            } catch (IOException ex) {
                return null;
            }
        }

        /**
         * Safe to call on the no-jar instance because the null check skips closing.
         */
        @Override public void close() throws IOException {
            if (zip != null) zip.close();
        }
    }

    /**
     * A new TYPE_INT_ARGB image starts with every pixel 0, i.e. fully transparent.
     */
    private static BufferedImage blank() {
        return new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
    }

    /**
     * Drawing into a fresh ARGB image gives an independent buffer, so later setRGB calls leave src
     * intact.
     */
    private static BufferedImage copy(BufferedImage src) {
        BufferedImage out = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_ARGB);
        out.getGraphics().drawImage(src, 0, 0, null);
        return out;
    }

    /**
     * Silently clips to a fixed 16x16 bound, so rectangles may run past the edge.
     */
    private static void fillRect(BufferedImage img, int x, int y, int w, int h, Color c) {
        int rgb = c.getRGB();
        for (int yy = y; yy < y + h; yy++) {
            for (int xx = x; xx < x + w; xx++) {
                if (xx < 0 || yy < 0 || xx >= 16 || yy >= 16) continue;
                img.setRGB(xx, yy, rgb);
            }
        }
    }

    /**
     * An existing path is accepted as is; only a failed mkdirs raises an error.
     */
    private static void ensureDir(File d) throws IOException {
        if (!d.exists() && !d.mkdirs()) throw new IOException("Cannot create " + d);
    }

    /**
     * Layers are painted in order, so each fill overwrites the ones before it where they overlap.
     */
    private static BufferedImage makeFBGuideBookIcon() {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
        // Order: spine / cover / pages / border / honeycomb seal
        Color cover  = new Color(180, 130, 60);   // amber leather cover
        Color spine  = new Color(120, 75,  25);   // darker spine
        Color pages  = new Color(245, 240, 220);  // cream pages
        // Reuses the shared HONEY field for the seal.
        Color honey  = com.dorretia.flybee.data.FBTextureGenerator.HONEY;
        Color outline = new Color(60, 35, 10);

        // Book body: 16x16 canvas, ~14 px wide 2-column book
        //   x 1..3  : spine (dark)
        //   x 4..10 : front cover (amber)
        //   x 11..14: pages (cream)
        fillRect(img,  1, 1, 3, 14, spine);
        fillRect(img,  4, 1, 7, 14, cover);
        // Pages take columns 11..14; the right border later overwrites column 14.
        fillRect(img, 11, 1, 4, 14, pages);
        // widen the spine onto the cover edge
        fillRect(img,  3, 1, 2, 14, spine);
        // outer border
        for (int i = 1; i < 15; i++) { setRGB(img, i, 1, outline); setRGB(img, i, 14, outline); }
        // The border is drawn inside the canvas on rows and columns 1 and 14, because this icon is
        // not passed through outline.
        for (int i = 1; i < 15; i++) { setRGB(img, 1, i, outline); setRGB(img, 14, i, outline); }

        // Honeycomb seal on the front cover
        // y=5..9, x centered on ~7.5
        int cx = 7, cy = 5;
        // hex ring in honey
        setRGB(img, cx+0, cy, honey);
        setRGB(img, cx+1, cy, honey);
        setRGB(img, cx-1, cy+1, honey);
        setRGB(img, cx+2, cy+1, honey);
        setRGB(img, cx-1, cy+2, honey);
        setRGB(img, cx+2, cy+2, honey);
        setRGB(img, cx+0, cy+3, honey);
        setRGB(img, cx+1, cy+3, honey);
        // darker base below the hex
        Color honeyDk = new Color(80, 60, 10);
        // The base sits on row 9, directly under the bottom of the ring.
        setRGB(img, cx+0, cy+4, honeyDk);
        setRGB(img, cx+1, cy+4, honeyDk);

        return img;
    }

    /**
     * Clips against the image's own size rather than a fixed 16.
     */
    private static void setRGB(BufferedImage img, int x, int y, Color c) {
        if (x < 0 || y < 0 || x >= img.getWidth() || y >= img.getHeight()) return;
        img.setRGB(x, y, c.getRGB());
    }

    /**
     * Writes dir/name.png, replacing any file already there.
     */
    private static void write(File dir, String name, BufferedImage img) throws IOException {
        ImageIO.write(img, "PNG", new File(dir, name + ".png"));
    }

    /**
     * Private and empty, so the class is only used through its static methods.
     */
    private FBTextureGenerator() {}
}
