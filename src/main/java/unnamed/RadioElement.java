/*
 * Registers four message types, RadioPacket, InGroupPacket, JoinDataPacket and RequestPacket, each
 * with its encoder, decoder and handler.
 */
package unnamed;

/**
 * Registers the radio's packets and those of the join data.
 */
@ModElements.ModElement.Tag
public class RadioElement extends ModElements.ModElement {
    public RadioElement(ModElements elements) {
        super(elements, 3100);
        // The buffer constructor (::new) serves as the decoder, so each class needs a constructor
        // that takes a PacketBuffer.
        elements.addNetworkMessage(RadioPacket.class, RadioPacket::encode, RadioPacket::new, RadioPacket::handle);
        elements.addNetworkMessage(InGroupPacket.class, InGroupPacket::encode, InGroupPacket::new, InGroupPacket::handle);
        elements.addNetworkMessage(JoinDataPacket.class, JoinDataPacket::encode, JoinDataPacket::new, JoinDataPacket::handle);
        elements.addNetworkMessage(RequestPacket.class, RequestPacket::encode, RequestPacket::new, RequestPacket::handle);
    }
}
