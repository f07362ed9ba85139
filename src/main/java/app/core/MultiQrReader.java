/*
 * Reads a QR code from a binary bitmap, first with a single-code decoder and, when that throws,
 * with its own scan for several codes. The fallback walks sampled rows of the black matrix looking
 * for five-run candidates and hands them to a FinderPatternFinder. It then groups the found
 * centers into plausible triples, samples each triple with SamplerImpl and decodes the bits with
 * the fallback reader's decoder. Codes carrying structured-append metadata are merged into one
 * result, and only the first result of the final list is returned. The one-argument decode reuses
 * the hints copied in at construction.
 */
package app.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.qrcode.decoder.QRCodeDecoderMetaData;
import com.google.zxing.qrcode.detector.FinderPattern;
import com.google.zxing.qrcode.detector.FinderPatternInfo;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MultiQrReader implements Reader {
    /**
     * Primary decoder, tried first on every call; any ReaderException from it sends the call down
     * the multi-code path.
     */
    public final qrcode.MultiFormatReader decode = new qrcode.MultiFormatReader();
    /**
     * Supplies the decoder used on the multi-code path; only its decoder field is read here.
     */
    public final multi.FallbackReader fallback = new multi.FallbackReader();
    /**
     * Configuration for the one-argument decode, filled once by the constructor and not changed
     * elsewhere in this class.
     */
    public final EnumMap hints = new EnumMap(DecodeHintType.class);

    public MultiQrReader(HashMap properties) {
        // The entries are copied, so later changes to properties do not reach this reader; an
        // EnumMap accepts only DecodeHintType keys.
        this.hints.putAll(properties);
    }

    @Override // barcode.Reader
    public final Result decode(BinaryBitmap image, Map configuration) throws NotFoundException {
        try {
            return this.decode.decode(image, configuration);
        } catch (ReaderException unused) {
            // Single-code decoding failed: search the image for several QR codes instead.
            qrcode.MultiFormatReader leaf = this.fallback;
            leaf.getClass();
            ArrayList results = new ArrayList();
            BitMatrix blackMatrix = image.getBlackMatrix();
            detector.Detector samplerImpl = new multidetector.SamplerImpl(blackMatrix);
            ResultPointCallback callback = configuration == null ? null : (ResultPointCallback) configuration.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            finderpattern.FinderSearch finder = new multidetector.FinderPatternFinder(blackMatrix, callback);
            // Only the presence of TRY_HARDER counts; its value is never read.
            boolean tryHarder = configuration != null && configuration.containsKey(DecodeHintType.TRY_HARDER);
            int height = blackMatrix.getHeight();
            int width = blackMatrix.getWidth();
            int scaledHeight = height * 3;
            // Row step is three times the height divided by 388, but never below 3, and exactly 3
            // under TRY_HARDER. Example: height 1000 gives 3000 / 388 = 7, while height 300 gives
            // 2, which is raised to 3.
            int skip = scaledHeight / 388;
            if (skip < 3 || tryHarder) {
                skip = 3;
            }
            int[] stateCount = new int[5];
            // Rows skip - 1, 2 * skip - 1 and so on are scanned; the rows between them are never
            // looked at.
            for (int row = skip - 1; row < height; row += skip) {
                Arrays.fill(stateCount, 0);
                // stateCount holds five runs: even states 0, 2 and 4 count black pixels and odd
                // states 1 and 3 count white ones, so a candidate reads
                // black-white-black-white-black.
                int currentState = 0;
                for (int column = 0; column < width; column++) {
                    if (blackMatrix.get(column, row)) {
                        // A black pixel after a white run opens the next black run.
                        if ((currentState & 1) == 1) {
                            currentState++;
                        }
                        stateCount[currentState] = stateCount[currentState] + 1;
                    } else if ((currentState & 1) == 0) {
                        // A white pixel ending the fifth run completes a candidate. If
                        // isRatioValid accepts the counts and handlePossibleCenter takes it, the
                        // counters restart from zero. Otherwise the counts pass through
                        // shiftCounts and the scan carries on in white state 3 rather than
                        // starting over.
                        if (currentState == 4) {
                            if (finderpattern.FinderSearch.isRatioValid(stateCount) && finder.handlePossibleCenter(row, column, stateCount)) {
                                Arrays.fill(stateCount, 0);
                                currentState = 0;
                            } else {
                                finderpattern.FinderSearch.shiftCounts(stateCount);
                                currentState = 3;
                            }
                        } else {
                            // A white pixel after black run 0 or 2 opens the next white run.
                            currentState++;
                            stateCount[currentState] = stateCount[currentState] + 1;
                        }
                    } else {
                        stateCount[currentState] = stateCount[currentState] + 1;
                    }
                }
                // A candidate reaching the right edge has no closing white pixel, so it is checked
                // once more with the column set to width.
                if (finderpattern.FinderSearch.isRatioValid(stateCount)) {
                    finder.handlePossibleCenter(row, width, stateCount);
                }
            }
            ArrayList possibleCenters = finder.possibleCenters;
            int size = possibleCenters.size();
            // Fewer than three centers cannot form a code, so the fallback gives up.
            if (size < 3) {
                throw NotFoundException.getNotFoundInstance();
            }
            FinderPattern[][] patternGroups;
            // Exactly three centers are used as the single group, with no size or geometry checks.
            if (size == 3) {
                patternGroups = new FinderPattern[][]{(FinderPattern[]) possibleCenters.toArray(multidetector.FinderPatternFinder.EMPTY_PATTERNS)};
            } else {
                // The break statements below rely on this FieldComparator(1) order: they stop at
                // the first partner that differs too much and skip every later one.
                Collections.sort(possibleCenters, new multi.FieldComparator(1));
                ArrayList arrayList2 = null;
                // Tries every triple i < j < k, up to n(n-1)(n-2)/6 of them, for example 20 for
                // six centers.
                for (int firstIndex = 0; firstIndex < size - 2; firstIndex++) {
                    FinderPattern point = (FinderPattern) possibleCenters.get(firstIndex);
                    if (point != null) {
                        float moduleSize1 = point.getEstimatedModuleSize();
                        for (int secondIndex = firstIndex + 1; secondIndex < size - 1; secondIndex++) {
                            FinderPattern point2 = (FinderPattern) possibleCenters.get(secondIndex);
                            if (point2 != null) {
                                float moduleSize2 = point2.getEstimatedModuleSize();
                                float sizeDiff = moduleSize1 - moduleSize2;
                                // A pair is cut off only when the first module size exceeds the
                                // second by more than 0.5 and by at least 5% of the smaller one. A
                                // smaller first size never breaks, because the signed ratio is
                                // then negative. Example: 10 against 9.4 gives 0.6 / 9.4 ≈ 0.064,
                                // so the loop stops, while 10 against 9.6 differs by only 0.4 and
                                // continues.
                                if (Math.abs(sizeDiff) > 0.5f) {
                                    if (sizeDiff / Math.min(moduleSize1, moduleSize2) >= 0.05f) {
                                        break;
                                    }
                                }
                                for (int thirdIndex = secondIndex + 1; thirdIndex < size; thirdIndex++) {
                                    FinderPattern point3 = (FinderPattern) possibleCenters.get(thirdIndex);
                                    if (point3 != null) {
                                        float moduleSize3 = point3.getEstimatedModuleSize();
                                        float sizeDiff2 = moduleSize2 - moduleSize3;
                                        if (Math.abs(sizeDiff2) > 0.5f) {
                                            // Same cut-off, applied between the second and third
                                            // module sizes.
                                            if (sizeDiff2 / Math.min(moduleSize2, moduleSize3) >= 0.05f) {
                                                break;
                                            }
                                        }
                                        FinderPattern[] pointArr = {point, point2, point3};
                                        // The array is read back after ordering, and this same
                                        // array object is what gets stored as a group.
                                        ResultPoint.orderBestPatterns(pointArr);
                                        FinderPattern orderedFirst = pointArr[0];
                                        FinderPattern orderedSecond = pointArr[1];
                                        FinderPattern orderedThird = pointArr[2];
                                        float secondToFirst = ResultPoint.distance(orderedSecond, orderedFirst);
                                        float thirdToFirst = ResultPoint.distance(orderedThird, orderedFirst);
                                        float secondToThird = ResultPoint.distance(orderedSecond, orderedThird);
                                        // scale is the mean of the two sides counted in modules of
                                        // the first point from before ordering; it must lie
                                        // between 9 and 180. The two sides may also differ by less
                                        // than 10% of the shorter one. Example: sides 200 and 210
                                        // with module size 10 give scale 20.5 and a gap of 10 /
                                        // 200 = 5%, so the triple goes on.
                                        float scale = (secondToFirst + secondToThird) / (2.0f * moduleSize1);
                                        if (!(scale > 180.0f) && !(scale < 9.0f) && !(Math.abs((secondToFirst - secondToThird) / Math.min(secondToFirst, secondToThird)) >= 0.1f)) {
                                            double d = secondToFirst;
                                            double d1 = secondToThird;
                                            // The diagonal must match the hypotenuse of the two sides.
                                            float hypotenuse = (float) Math.sqrt(d1 * d1 + d * d);
                                            // Example: sides 200 and 210 give sqrt(40000 + 44100)
                                            // = 290. A diagonal of 300 is off by 10 / 290 ≈ 3.4%,
                                            // under the 10% limit, so the triple is kept.
                                            if (!(Math.abs((thirdToFirst - hypotenuse) / Math.min(thirdToFirst, hypotenuse)) >= 0.1f)) {
                                                // Created lazily, so a null list means no triple
                                                // passed.
                                                if (arrayList2 == null) {
                                                    arrayList2 = new ArrayList();
                                                }
                                                arrayList2.add(pointArr);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // More than three centers with no triple passing every check also ends the
                // fallback.
                if (arrayList2 == null || arrayList2.isEmpty()) {
                    throw NotFoundException.getNotFoundInstance();
                }
                patternGroups = (FinderPattern[][]) arrayList2.toArray(multidetector.FinderPatternFinder.EMPTY_PATTERN_GROUPS);
            }
            ArrayList patternInfoList = new ArrayList();
            for (FinderPattern[] group : patternGroups) {
                // Each group is ordered again here; for the three-center case this is its first
                // ordering.
                ResultPoint.orderBestPatterns(group);
                patternInfoList.add(new FinderPatternInfo(group));
            }
            FinderPatternInfo[] patternInfos = multidetector.FinderPatternFinder.EMPTY_INFOS;
            if (!patternInfoList.isEmpty()) {
                patternInfos = (FinderPatternInfo[]) patternInfoList.toArray(patternInfos);
            }
            if (patternInfos.length == 0) {
                throw NotFoundException.getNotFoundInstance();
            }
            ArrayList detectorResultList = new ArrayList();
            // A group the sampler cannot detect is dropped silently, so one bad triple does not
            // stop the others.
            for (FinderPatternInfo patternInfo : patternInfos) {
                try {
                    detectorResultList.add(samplerImpl.detect(patternInfo));
                } catch (ReaderException ignored) {
                }
            }
            DetectorResult[] detectorResults = multidetector.SamplerImpl.EMPTY_DETECTOR_RESULTS;
            if (!detectorResultList.isEmpty()) {
                detectorResults = (DetectorResult[]) detectorResultList.toArray(detectorResults);
            }
            for (DetectorResult detectorResult : detectorResults) {
                try {
                    // Decodes with the configuration passed to this call, which holds the stored
                    // hints only when the one-argument overload supplied them.
                    DecoderResult decoderResult = leaf.decoder.decode(detectorResult.getBits(), configuration);
                    ResultPoint[] points = detectorResult.getPoints();
                    Object other = decoderResult.getOther();
                    // When the decoder reports mirror metadata, the first and third corner points
                    // are swapped in place in the detector result's array; arrays shorter than
                    // three are left as they are.
                    if (other instanceof QRCodeDecoderMetaData) {
                        ((QRCodeDecoderMetaData) other).getClass();
                        if (points.length >= 3) {
                            ResultPoint swap = points[0];
                            points[0] = points[2];
                            points[2] = swap;
                        }
                    }
                    Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.QR_CODE);
                    List byteSegments = decoderResult.getByteSegments();
                    if (byteSegments != null) {
                        result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
                    }
                    String ecLevel = decoderResult.getECLevel();
                    if (ecLevel != null) {
                        result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
                    }
                    // Sequence data is attached only when both parity and sequence number are zero
                    // or more; a negative value in either leaves the code unsequenced.
                    if (decoderResult.getStructuredAppendParity() >= 0 && decoderResult.getStructuredAppendSequenceNumber() >= 0) {
                        result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE, decoderResult.getStructuredAppendSequenceNumber());
                        result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_PARITY, decoderResult.getStructuredAppendParity());
                    }
                    results.add(result);
                } catch (ReaderException ignored) {
                }
            }
            Result[] resultArray = multi.FallbackReader.EMPTY_RESULTS;
            if (!results.isEmpty()) {
                ArrayList plainResults = new ArrayList();
                ArrayList sequencedResults = new ArrayList();
                for (Object item : results) {
                    Result result = (Result) item;
                    // A result counts as sequenced only through the STRUCTURED_APPEND_SEQUENCE
                    // metadata set above.
                    if (result.getResultMetadata().containsKey(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE)) {
                        sequencedResults.add(result);
                        continue;
                    }
                    plainResults.add(result);
                }
                if (!sequencedResults.isEmpty()) {
                    // Join the parts of a structured-append sequence into one result.
                    Collections.sort(sequencedResults, new multi.FieldComparator(0));
                    StringBuilder builder = new StringBuilder();
                    ByteArrayOutputStream rawStream = new ByteArrayOutputStream();
                    ByteArrayOutputStream segmentStream = new ByteArrayOutputStream();
                    for (Object item : sequencedResults) {
                        Result result = (Result) item;
                        builder.append(result.getText());
                        byte[] rawBytes = result.getRawBytes();
                        rawStream.write(rawBytes, 0, rawBytes.length);
                        Iterable segments = (Iterable) result.getResultMetadata().get(ResultMetadataType.BYTE_SEGMENTS);
                        if (segments != null) {
                            // All byte segments of all parts go into one stream and are later
                            // stored as a single segment.
                            for (byte[] segment : (Iterable<byte[]>) segments) {
                                segmentStream.write(segment, 0, segment.length);
                            }
                        }
                    }
                    // The merged result has no corner points and carries only byte-segment
                    // metadata; the parts' sequence, parity and error-correction level are not
                    // copied over.
                    Result combined = new Result(builder.toString(), rawStream.toByteArray(), multi.FallbackReader.EMPTY_POINTS, BarcodeFormat.QR_CODE);
                    if (segmentStream.size() > 0) {
                        combined.putMetadata(ResultMetadataType.BYTE_SEGMENTS, Collections.singletonList(segmentStream.toByteArray()));
                    }
                    // The merged result goes after all unsequenced ones, and the list is replaced
                    // only when a sequence was found; otherwise the decode order stays.
                    plainResults.add(combined);
                    results = plainResults;
                }
                resultArray = (Result[]) results.toArray(resultArray);
            }
            if (resultArray.length == 0) {
                throw NotFoundException.getNotFoundInstance();
            }
            // Only the first result is returned: an unsequenced code when any was decoded, the
            // merged sequence otherwise. Further codes are discarded.
            return resultArray[0];
        }
    }

    @Override // barcode.Reader
    public final Result decode(BinaryBitmap binaryBitmap) throws NotFoundException {
        // Uses the hints copied in by the constructor as the configuration.
        return decode(binaryBitmap, this.hints);
    }

    @Override // barcode.Reader
    public final void reset() {
        this.decode.getClass();
        this.fallback.getClass();
    }
}
