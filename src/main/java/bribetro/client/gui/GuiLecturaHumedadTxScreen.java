/*
 * Shows a read-only 253 by 40 panel for the block at the menu's position, with two captioned
 * values recomputed every frame by FuncionLabelCoordenadaLecturaHumedadTxProcedure and
 * FuncionLabelEstructuraMensajeHumedadTxProcedure. Its only widget is a corner button that sends
 * id 0 and the position to the server and runs the same handler locally. The button is stored in
 * the static map of GuiLecturaHumedadTxMenu. m_7856_ and m_7379_ set and clear the same
 * keyboard-handler flag as the other screens.
 */
package bribetro.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import bribetro.BribetroMod;
import bribetro.network.GuiLecturaHumedadTxButtonMessage;
import bribetro.procedures.FuncionLabelCoordenadaLecturaHumedadTxProcedure;
import bribetro.procedures.FuncionLabelEstructuraMensajeHumedadTxProcedure;
import bribetro.world.inventory.GuiLecturaHumedadTxMenu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GuiLecturaHumedadTxScreen extends AbstractContainerScreen<GuiLecturaHumedadTxMenu> {
	/**
	 * This is the same static map object as GuiLecturaHumedadTxMenu.guistate; each m_7856_ call
	 * overwrites its button entry.
	 */
	private final static HashMap<String, Object> guistate = GuiLecturaHumedadTxMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_x;

	public GuiLecturaHumedadTxScreen(GuiLecturaHumedadTxMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// A wide, short panel. These numbers also serve as the texture size in the background
		// blit, so the whole image covers 253 by 40.
		this.f_97726_ = 253;
		this.f_97727_ = 40;
	}

	private static final ResourceLocation texture = new ResourceLocation("bribetro:textures/screens/gui_lectura_humedad_tx.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// Sets a white tint and turns blending on before the texture is bound; blending is
		// switched back off after the blit.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);

		RenderSystem.m_69461_();
	}

	/**
	 * There are no text boxes, so key code 256 closes the container and every other key goes
	 * straight to super.
	 */
	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	/**
	 * Positions are relative to the panel corner. The two values are drawn on their captions' rows
	 * at x 123 and 128. Of the two procedures, only the structure procedure receives the level.
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.bribetro.gui_lectura_humedad_tx.label_coordenada_de_bloque"), 7, 7,
				-12829636);
		this.f_96547_.m_92883_(poseStack, FuncionLabelCoordenadaLecturaHumedadTxProcedure.execute(x, y, z), 123, 7,
				-12829636);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.bribetro.gui_lectura_humedad_tx.label_estructura_de_mensaje"), 7, 21,
				-12829636);
		this.f_96547_.m_92883_(poseStack, FuncionLabelEstructuraMensajeHumedadTxProcedure.execute(world, x, y, z), 128, 21,
				-12829636);
	}

	/**
	 * Clears the keyboard-handler flag that m_7856_ sets.
	 */
	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// At x offset 241 with width 20, the button spans 241 to 261 on a 253-wide panel. With y
		// offset -9 it sticks out 8 pixels to the right and 9 above.
		button_x = new Button(this.f_97735_ + 241, this.f_97736_ + -9, 20, 20,
				new TranslatableComponent("gui.bribetro.gui_lectura_humedad_tx.button_x"), e -> {
					// Sends id 0 and the block position to the server, then runs the same handler
					// on this client with the local player.
					BribetroMod.PACKET_HANDLER.sendToServer(new GuiLecturaHumedadTxButtonMessage(0, x, y, z));
					GuiLecturaHumedadTxButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:button_x", button_x);
		this.m_142416_(button_x);
	}
}
