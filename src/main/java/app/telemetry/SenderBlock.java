/*
 * Holds one byte payload under a random UUID id and serializes it as a size prefix, the bytes, and
 * a zero short footer. openBlock builds a BlockStore for a file named from a fixed prefix plus the
 * block id. Its factory makes a BlockSerializer for whatever version the store requests.
 */
package app.telemetry;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

import storage.BlockStore;

public final class SenderBlock {
    public String blockId = null;
    public byte[] payload = null;

    public SenderBlock() {
    }
    
    public static BlockStore openBlock(String blockId) {
        File file = AppConfig.context.getFileStreamPath(".yflurrydatasenderblock." + blockId);
        
        // The store calls this with the format version, which picks the width of the size field.
        SerializerFactory<SenderBlock> factory = new SerializerFactory<SenderBlock>() {
            @Override
            public final Serializer<SenderBlock> create(int version) {
                return new BlockSerializer(version);
            }
        };
        
        return new BlockStore(file, ".yflurrydatasenderblock.", 2, factory);
    }
    
    /**
     * Each call gets a fresh random id, so two blocks built from the same bytes are still
     * distinct.
     */
    public SenderBlock(byte[] payload) {
        this.blockId = UUID.randomUUID().toString();
        this.payload = payload;
    }
    
    public static final class BlockSerializer implements Serializer<SenderBlock> {
        /**
         * Version 1 uses a 2-byte size field; any other version uses 4 bytes.
         */
        public int version = 1;

        public BlockSerializer(int version) {
            this.version = version;
        }
        
        /*
         * block layout:
         * short (version 1) or int - block content size
         * byte array - block content
         * short - block footer (0)
         */
        @Override
        public final void write(OutputStream outputStream, SenderBlock senderBlock) throws IOException {
            // A null block writes nothing. For a 300-byte payload, version 1 writes 2 + 300 + 2 =
            // 304 bytes and version 2 writes 4 + 300 + 2 = 306.
            if (senderBlock != null) {
                int contentSize = senderBlock.payload.length;
                
                BlockWriter writer = new BlockWriter(outputStream);
                
                if (version == 1) {
                    writer.writeShort(contentSize);
                }
                else {
                    writer.writeInt(contentSize);
                }

                writer.write(senderBlock.payload);

                writer.writeShort(0);
                writer.flush();
            }
        }

        /*
         * block layout:
         * short (version 1) or int - block content size
         * byte array - block content
         * short - block footer (0)
         */
        @Override
        public final SenderBlock read(InputStream inputStream) throws IOException {
            DataInputStream stream = new BlockReader(inputStream);
            
            SenderBlock senderBlock = new SenderBlock();
            
            int contentSize = 0;
            if (version == 1) {
                contentSize = stream.readShort();
            }
            else {
                contentSize = stream.readInt();
            }
            
            // A zero size yields null without reading a payload or the footer.
            if (contentSize == 0) {
                return null;
            }
            else {
                senderBlock.payload = new byte[contentSize];
                stream.readFully(senderBlock.payload);
            }
            
            // The footer is read only to move past it; its value is not checked.
            stream.readUnsignedShort();
            
            return senderBlock;
        }
    }
}
