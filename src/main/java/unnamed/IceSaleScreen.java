/*
 * A client-only container screen for one ice sale offer. It copies the offer id, cost, amount and
 * player from the container, then draws a 176x166 background centred on the screen, three bucket
 * icons, two fixed text lines and three "Kaufen" buttons. Each button sends an
 * IceSaleGui.ButtonMessage to the server over PizzaMod.CHANNEL and also runs
 * IceSaleGui.handleButtonAction locally with the same arguments; the three buttons differ only in
 * the leading index 0, 1 or 2. The func_197967_a(true) call made while the buttons are added is
 * switched back with false in func_231164_f_.
 */
package unnamed;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.lwjgl.glfw.GLFW;

@OnlyIn(Dist.CLIENT)
public class IceSaleScreen extends ContainerScreen<IceSaleGui.IceSaleContainer>
{
	private World world;
	/**
	 * The offer values are copied once in the constructor. The button callbacks send these copies,
	 * so later changes on the container are not seen by this screen.
	 */
	private int offerId;

	private int offerCost;

	private int offerAmount;

	private PlayerEntity player;

	private static final HashMap items = IceSaleGui.guiState;

	public IceSaleScreen(IceSaleGui.IceSaleContainer container, PlayerInventory inventory, ITextComponent title)
	{
		super(container, inventory, title);

		this.world = container.world;
		this.offerId = container.offerId;
		this.offerCost = container.offerCost;
		this.offerAmount = container.offerAmount;
		this.player = container.player;

		// imageWidth and imageHeight are compile-time constants, so they already hold 176 and 166
		// here even though they are declared below the constructor.
		this.field_146999_f = imageWidth;
		this.field_147000_g = imageHeight;
	}

	private static final int imageWidth = 176;
	private static final int imageHeight = 166;
	private static final ResourceLocation backgroundTexture = new ResourceLocation("pizzamod:textures/screens/eis_verkauf.png");

	@Override
	public void func_230430_a_(MatrixStack stack, final int mouseX, final int mouseY, final float partialTicks)
	{
		// func_230446_a_ runs before the base call and func_230459_a_ runs after it, so whatever
		// they draw lies below and above the base content respectively.
		this.func_230446_a_(stack);
		super.func_230430_a_(stack, mouseX, mouseY, partialTicks);
		this.func_230459_a_(stack, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack stack, float partialTicks, int gx, int gy)
	{
		// The colour is reset to opaque white so earlier colour state does not tint these
		// textures. Blending stays on for all four draws and is turned off only at the end of this
		// method.
		RenderSystem.color4f(1.0f, 1.0f, 1.0f, 1.0f);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		Minecraft.func_71410_x().func_110434_K().func_110577_a(backgroundTexture);
		// This centres the image with integer division. For example, 427 minus 176 gives 251, and
		// 251 divided by 2 gives a left edge of 125.
		int left = (this.field_230708_k_ - this.field_146999_f) / 2;
		int top = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(stack, left, top, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);

		// Each icon sits about 2 pixels below the button of the same row (65 vs 63, 94 vs 92, 124
		// vs 122), giving one bucket per purchase row. The same texture is bound again before each
		// draw.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("pizzamod:textures/screens/bucket.png"));
		this.func_238463_a_(stack, this.field_147003_i + 41, this.field_147009_r + 94, 0.0f, 0.0f, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("pizzamod:textures/screens/bucket.png"));
		this.func_238463_a_(stack, this.field_147003_i + 40, this.field_147009_r + 65, 0.0f, 0.0f, 16, 16, 16, 16);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("pizzamod:textures/screens/bucket.png"));
		this.func_238463_a_(stack, this.field_147003_i + 41, this.field_147009_r + 124, 0.0f, 0.0f, 16, 16, 16, 16);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(final int keyCode, final int scanCode, final int modifiers)
	{
		//Close GUI if Escape is pressed
		if (keyCode == GLFW.GLFW_KEY_ESCAPE)
		{
			// Returning true stops the base handler from also processing Escape.
			field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}

		return super.func_231046_a_(keyCode, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_()
	{
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack stack, final int mouseX, final int mouseY)
	{
		// Both lines use fixed coordinates that do not include the field_147003_i/field_147009_r
		// offsets that the buttons add.
		this.field_230712_o_.func_238421_b_(
				stack,
				"Eis Verkauf",
				59,
				25,
				0xFF3C3C3C);
		this.field_230712_o_.func_238421_b_(
				stack,
				"Coming Soon",
				59,
				36,
				0xFF3C3C3C);
	}

	@Override
	public void func_231164_f_()
	{
		super.func_231164_f_();
		// This undoes the func_197967_a(true) made in func_231158_b_, so the two calls must stay
		// paired.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height)
	{
		super.func_231158_b_(minecraft, width, height);

		minecraft.field_195559_v.func_197967_a(true);
		// The buttons are 56x20 and stacked at y offsets 63, 92 and 122. Each one passes its own
		// row index as the first ButtonMessage argument.
		this.func_230480_a_(new Button(this.field_147003_i + 106, this.field_147009_r + 63, 56, 20, new StringTextComponent("Kaufen"), button ->
		{
			// The same message values go to the server and into the local handleButtonAction call,
			// so both sides see identical offer data for the row.
			PizzaMod.CHANNEL.sendToServer(new IceSaleGui.ButtonMessage(0, this.offerId, this.offerCost, this.offerAmount));
			IceSaleGui.handleButtonAction(player, 0, this.offerId, this.offerCost, this.offerAmount);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 106, this.field_147009_r + 92, 56, 20, new StringTextComponent("Kaufen"), button ->
		{
			PizzaMod.CHANNEL.sendToServer(new IceSaleGui.ButtonMessage(1, this.offerId, this.offerCost, this.offerAmount));
			IceSaleGui.handleButtonAction(player, 1, this.offerId, this.offerCost, this.offerAmount);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 106, this.field_147009_r + 122, 56, 20, new StringTextComponent("Kaufen"), button ->
		{
			PizzaMod.CHANNEL.sendToServer(new IceSaleGui.ButtonMessage(2, this.offerId, this.offerCost, this.offerAmount));
			IceSaleGui.handleButtonAction(player, 2, this.offerId, this.offerCost, this.offerAmount);
		}));
	}
}
