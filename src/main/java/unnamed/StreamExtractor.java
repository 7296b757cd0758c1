/*
 * Extracts audio from a paged container. It probes the first page to choose a reader, then drives
 * that reader through a state machine on each read call. read probes only while no reader is set
 * and creates the single track once. It then dispatches on reader.state: 0 reads header pages
 * until the format and a seeker are known, 1 skips bytes, 2 handles pending seeks and emits one
 * packet per call, and 3 signals end of input. seek resets the page buffer and either restarts the
 * reader or converts the target time into a granule for the seeker. init must run before read.
 */
package unnamed;

import java.util.Arrays;

public final class StreamExtractor implements Extractor {
    public ExtractorOutput output;
    public ContainerReader reader;
    public boolean outputCreated;

    /**
     * Needs a readable first page header with flag bit 2 set. It then peeks at most 8 payload
     * bytes and tries three signatures in order; the first match picks the reader, and scratch is
     * rewound before each try.
     */
    public final boolean probeBitstream(ExtractorInput input) throws ParserException {
        PageHeader pageHeader = new PageHeader(0);
        if (!pageHeader.populate(input, true) || (pageHeader.flags & 2) != 2) {
            return false;
        }
        // A short page limits the peek to its size; for example, pageSize 5 peeks 5 bytes.
        int limit = Math.min(pageHeader.pageSize, 8);
        ParsableByteArray scratch = new ParsableByteArray(limit);
        input.peekFully(scratch.data, 0, limit);
        scratch.setPosition(0);

        // Five bytes are required: one marker byte followed by a 4-byte unsigned int.
        if (scratch.bytesLeft() >= 5 && scratch.readUnsignedByte() == 0x7F) {
            long signature = scratch.readUnsignedInt();
            if (signature == 1179402563L) {
                reader = new OggReader(0);
                return true;
            }
        }

        scratch.setPosition(0);

        boolean parserSuccess;
        // A ParserException from the header check counts as no match, so probing moves on to the
        // next signature.
        try {
            parserSuccess = HeaderChecker.checkHeader(1, scratch, true);
        } catch (ParserException e) {
            parserSuccess = false;
        }

        if (parserSuccess) {
            reader = new FlacReader(0);
            return true;
        }

        scratch.setPosition(0);
        if (VorbisReader.verifyHeader(scratch, VorbisReader.HEADER_PATTERN)) {
            reader = new VorbisReader(0);
            return true;
        }

        return false;
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Clears the page header fields and the packet buffer state so that the next page is
        // parsed from scratch.
        if (reader != null) {
            PacketBuffer buffer = (PacketBuffer) reader.buffer;
            PageHeader header = (PageHeader) buffer.header;
            header.flags = 0;
            header.granule = 0;
            header.index = 0;
            header.headerSize = 0;
            header.pageSize = 0;

            ((ParsableByteArray) buffer.payload).reset(0);
            buffer.packetIndex = -1;
            buffer.pending = false;

            // Position 0 restarts the reader, passing true while the seek map has not yet been
            // sent.
            if (position == 0L) {
                reader.reset(!reader.eof);
            } else if (reader.state != 0) {
                // reader.mode acts as granule units per second. For example, mode 48000 with
                // timeUs 500000 gives granule 24000, which becomes the skip target checked when
                // packets are emitted.
                long granule = reader.mode * timeUs / 1000000L;
                reader.position = granule;

                Seeker streamReader = (Seeker) reader.seeker;
                int num = AndroidUtil.sdkInt;
                streamReader.startSeek(granule);

                reader.state = 2;
            }
        }
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seekPosition) throws ParserException {
        // init must have supplied the output before the first read.
        CalendarUtils.checkNotNull(output);

        // Probing happens only while no reader exists; the peek position is then rewound so the
        // reader starts at the first byte.
        if (reader == null) {
            if (!probeBitstream(input)) {
                throw ParserException.create(null, "Failed to determine bitstream type");
            }
            input.resetPeekPosition();
        }

        // Track 0 is created, the track list is closed, and the reader is reset, all exactly once.
        if (!outputCreated) {
            TrackOutput trackOutput = output.track(0, 1);
            output.endTracks();
            reader.extractorOutput = output;
            reader.trackOutput = trackOutput;
            reader.reset(true);
            outputCreated = true;
        }

        ContainerReader reader = this.reader;
        PacketBuffer buffer = (PacketBuffer) reader.buffer;
        CalendarUtils.checkNotNull((TrackOutput) reader.trackOutput);
        int num = AndroidUtil.sdkInt;

        int state = reader.state;
        // Hands each page payload to readFrame together with the start offset, and records in
        // reader.length how far input has advanced since that offset. The loop stops when
        // readFrame returns false, meaning the headers are complete, or when input ends, which
        // moves to state 3.
        if (state == 0) {
            int res = 0;
            ParsableByteArray scratch;
            while (true) {
                boolean readResult = buffer.readPage(input);
                scratch = (ParsableByteArray) buffer.payload;
                if (!readResult) {
                    res = -1;
                    break;
                }
                long position = input.getPosition();
                long length = reader.startPosition;
                reader.length = position - length;
                if (!reader.readFrame(scratch, length, (DecodeResult) reader.decoder)) {
                    break;
                }

                reader.startPosition = input.getPosition();
            }

            if (res == -1) {
                reader.state = 3;
                return -1;
            }

            // The format is sent to the track only the first time, guarded by the seeking flag.
            FormatInfo format = (FormatInfo) ((DecodeResult) reader.decoder).format;
            reader.mode = format.frameDuration;
            if (!reader.seeking) {
                ((TrackOutput) reader.trackOutput).format(format);
                reader.seeking = true;
            }

            // The decoder's own seeker is preferred. Otherwise an input of unknown length gets a
            // FixedSeeker, and a known length gets an OggSeeker over the stream from
            // startPosition, using the current page's size, granule and last-page flag.
            IndexSeeker seeker = (IndexSeeker) ((DecodeResult) reader.decoder).seeker;
            if (seeker != null) {
                reader.seeker = seeker;
            } else {
                if (input.getLength() == -1L) {
                    reader.seeker = new FixedSeeker(22);
                } else {
                    PageHeader header = (PageHeader) buffer.header;
                    boolean isLastPage = (header.flags & 4) != 0;
                    reader.seeker = new OggSeeker(reader, reader.startPosition, input.getLength(), header.headerSize + header.pageSize, header.granule, isLastPage);
                }
            }

            reader.state = 2;

            byte[] data = scratch.data;
            // Resizes the payload array to 65025 bytes, or to its limit if that is larger, keeping
            // the data up to the limit.
            if (data.length != 65025) {
                scratch.replace(Arrays.copyOf(data, Math.max(65025, scratch.limit)), scratch.limit);
            }

            return 0;
        } else if (state == 1) {
            // Skips startPosition bytes, then moves on to packet reading.
            input.skipFully((int) reader.startPosition);
            reader.state = 2;
            return 0;

        } else if (state == 2) {
            // A value of 0 or more is a byte position the caller must move the input to, which is
            // signalled by returning 1. Values below -1 encode a granule offset as -(value+2); for
            // example, -7 gives 5. A value of -1 means keep reading.
            long position = ((Seeker) reader.seeker).readSeekPosition(input);
            if (position >= 0) {
                seekPosition.position = position;
                return 1;
            }

            if (position < -1L) {
                reader.setOffset(-(position + 2L));
            }

            // The seek map is sent once, and eof records that it has been sent.
            if (!reader.eof) {
                SeekMap seekMap = ((Seeker) reader.seeker).createSeekMap();
                CalendarUtils.checkNotNull(seekMap);
                ((ExtractorOutput) reader.extractorOutput).seekMap(seekMap);
                seekMap.finish();
                reader.eof = true;
            }

            // A new page is read unless a length is still pending from header parsing; end of
            // input moves to state 3.
            if (reader.length <= 0L && !buffer.readPage(input)) {
                reader.state = 3;
                return -1;
            }
            reader.length = 0L;

            ParsableByteArray scratch = (ParsableByteArray) buffer.payload;
            // A packet is written only when its granule count is non-negative and the running
            // offset plus that count reaches the seek target. Its time comes from the offset; for
            // example, offset 48000 with mode 48000 gives 1000000 µs. Setting position to -1 then
            // lets every later packet through.
            long granuleFrame = reader.parseHeader(scratch);
            if (granuleFrame >= 0) {
                long currentGranule = reader.offset + granuleFrame;

                if (currentGranule >= reader.position) {
                    long time = (reader.offset * 1000000L) / reader.mode;

                    ((TrackOutput) reader.trackOutput).sampleData(scratch, scratch.limit, 0);
                    ((TrackOutput) reader.trackOutput).sampleMetadata(time, 1, scratch.limit, 0, null);
                    reader.position = -1L;
                }
            }
            reader.offset += granuleFrame;
            return 0;
        } else if (state == 3) {
            return -1;
        } else {
            // Any other state value calls an external helper and returns 0.
            com.appodeal.ads.o1.i();
            return 0;
        }
    }

    /**
     * A parse error while probing means the input is not a supported format.
     */
    @Override
    public final boolean sniff(ExtractorInput input) {
        try {
            return probeBitstream(input);
        } catch (ParserException e) {
            return false;
        }
    }

    @Override
    public final void release() {
    }
}
